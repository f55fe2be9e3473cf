package com.pelvalix.mirroring.tv.casting.share.file.MediaFilesWorking.Activities

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.R
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity
import com.pelvalix.mirroring.tv.casting.share.file.databinding.MdActivityAudioPlayerBinding

import java.util.Locale

/**
 * Plays the audio file in the "imgPath" extra with a MediaPlayer: play/pause, 10 s forward and
 * back, a seek bar with elapsed and total time. The player is released when the screen goes.
 */
class Md_AudioPlayer_activity : AppCompatActivity() {

    private lateinit var binding: MdActivityAudioPlayerBinding
    private var mediaPlayer: MediaPlayer? = null
    private var audioPath: String = ""
    private val handler = Handler(Looper.getMainLooper())
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(this)

    /**
     * Moves the seek bar and the elapsed time along with playback, once a second while playing.
     */
    private val updateProgress = object : Runnable {
        override fun run() {
            val player = mediaPlayer ?: return
            binding.sBar.progress = player.currentPosition
            binding.txtStartTime.text = formatTime(player.currentPosition)
            if (player.isPlaying) {
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.selectedLangCode)
        binding = MdActivityAudioPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        audioPath = intent.getStringExtra("imgPath").toString()
        // "/sdcard/Music/a.mp3" gives "a.mp3".
        binding.txtSname.text = audioPath.substring(audioPath.lastIndexOf("/") + 1)

        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.imageMirroring.setOnClickListener {
            if (Md_WebMirroringactivity.isWebMirroringConnected) {
                Toast.makeText(this, getString(R.string.please_disconnect_firs), Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(this, Md_ScreenMirroringActivity::class.java))
            }
        }
        binding.btnPlay.setOnClickListener { play() }
        binding.btnPause.setOnClickListener { pause() }
        binding.btnForward.setOnClickListener {
            mediaPlayer?.let { seekTo(minOf(it.currentPosition + 10000, it.duration)) }
        }
        binding.btnBackward.setOnClickListener {
            mediaPlayer?.let { seekTo(maxOf(it.currentPosition - 10000, 0)) }
        }
        binding.sBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(audioPath)
                prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
            Toast.makeText(this, "Unable to play this file", Toast.LENGTH_SHORT).show()
            showPlaying(false)
            return
        }
        val player = mediaPlayer!!
        binding.sBar.max = player.duration
        binding.txtSongTime.text = formatTime(player.duration)
        binding.txtStartTime.text = formatTime(0)
        player.setOnCompletionListener {
            handler.removeCallbacks(updateProgress)
            binding.sBar.progress = binding.sBar.max
            binding.txtStartTime.text = formatTime(binding.sBar.max)
            showPlaying(false)
        }
        play()
    }

    private fun play() {
        val player = mediaPlayer ?: return
        player.start()
        showPlaying(true)
        handler.removeCallbacks(updateProgress)
        handler.post(updateProgress)
    }

    private fun pause() {
        val player = mediaPlayer ?: return
        if (player.isPlaying) {
            player.pause()
        }
        handler.removeCallbacks(updateProgress)
        showPlaying(false)
    }

    private fun seekTo(position: Int) {
        val player = mediaPlayer ?: return
        player.seekTo(position)
        binding.sBar.progress = position
        binding.txtStartTime.text = formatTime(position)
    }

    /**
     * While playing the pause button and the running animation show; otherwise the play button
     * shows and the animation stops.
     */
    private fun showPlaying(playing: Boolean) {
        if (playing) {
            binding.btnPlay.visibility = View.GONE
            binding.btnPause.visibility = View.VISIBLE
            binding.animationView.playAnimation()
        } else {
            binding.btnPause.visibility = View.GONE
            binding.btnPlay.visibility = View.VISIBLE
            binding.animationView.pauseAnimation()
        }
    }

    /**
     * 75000 ms gives "01:15"; an hour or more gives "1:02:05".
     */
    private fun formatTime(ms: Int): String {
        val totalSeconds = ms / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }

    override fun onPause() {
        super.onPause()
        pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(updateProgress)
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
