package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch

import P.e_2
import P9.N_2
import T.h_2
import U.j_2
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.ads.mediation.chartboost.i_2
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.BaseClass
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ActivityWhiteBoradSketchBinding
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn
import j8.B_2
import j8.E_2
import j8.n_2
import j8.o_2
import j8.q_2
import j8.r_2
import j8.u_2
import j8.v_2
import j8.x_2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Stack
import k8.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreateWhiteBoardSketch : BaseClass(), View.OnClickListener, EmojisAdapter.OnItemEmojiClickListener,
    WhiteBoardColorAdapter.OnColorItemClickListener {
    var binding: ActivityWhiteBoradSketchBinding? = null
    var colorBrush = 0
    private var isBrushSelected = false
    private var isEraserSelected = false
    private var shapeBuilder: f_2? = null
    var sketchEditor: r_2? = null
    private val REQUIRED_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val REQUEST_CODE_PERMISSIONS = 1001
    var brushColorValue = Color.BLACK
    var brushSize = 10f
    var eraserSize = 10f
    var brushOpacity = 255
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(this)
    private val actionList = ArrayList<Any>()
    private var emojiList: List<String> = ArrayList()
    /**
     * True after a panel has been raised, false after viewDown.
     */
    private var controlBushWindow = true
    /**
     * 1 means the bottom panel is down and the next tool tap raises it. 0 means it is up and the
     * next tap lowers it.
     */
    private var isColorSelectorOpen = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language is applied before the layout is inflated, so its strings resolve in
        // that language.
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.getSelectedLangCode())
        setContentView(AppResources.layout.activity_white_borad_sketch)
        binding = ActivityWhiteBoradSketchBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        btnClick()
        val photoEditorBuilder = e_2(this, binding!!.whiteBoardSketch)
        photoEditorBuilder.a = true
        val editor = v_2(photoEditorBuilder)
        sketchEditor = editor
        editor.c(true)
        setEmojiShapes()
        shapeBuilder = f_2()
        if (sketchEditor != null) {
            (sketchEditor as v_2).d(shapeBuilder)
        }
        // The source view fills the whole sketch area.
        binding!!.whiteBoardSketch.source.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Gives the editor a full brush shape (size 10) before any tool is tapped.
        setBrushProperty(10f)
        if (sketchEditor != null) {
            val sketchViewListener = object : o_2 {
                fun onEditTextChangeListener(rootView: View?, text: String?, colorCode: Int) {

                }

                override fun onAddViewListener(viewType: E_2, numberOfAddedViews: Int) {
                    // Only BRUSH_DRAWING adds made while the drawing view's v flag is set are
                    // recorded in actionList.
                    if (viewType == E_2.BRUSH_DRAWING) {
                        val isDrawingMode: Boolean? = if (sketchEditor != null) {
                            val drawingView = (sketchEditor as v_2).e
                            drawingView != null && drawingView.v
                        } else {
                            null
                        }
                        if (isDrawingMode!!) {
                            actionList.add(viewType)
                        }
                    }
                }

                override fun onRemoveViewListener(
                    viewType: E_2,
                    numberOfAddedViews: Int
                ) {

                }

                override fun onStartViewChangeListener(viewType: E_2) {

                }

                override fun onStopViewChangeListener(viewType: E_2) {

                }

                override fun onTouchSourceImage(event: MotionEvent) {

                    // Any touch on the source image turns the brush button back on.
                    binding?.brushBtn?.setEnabled(true)
                }
            }
            // register the listener on the editor and its inner parts
            val listenerEditor = sketchEditor as v_2
            listenerEditor.h = sketchViewListener
            listenerEditor.j.u = sketchViewListener
            listenerEditor.f.c = sketchViewListener
        }
    }

    private fun allPermissionsGranted(): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            if (j_2.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    private fun colorLayoutUp() {
        controlBushWindow = true
        binding?.brushLayout?.setVisibility(View.VISIBLE)
        binding?.emojiLayout?.setVisibility(View.GONE)
        binding?.eraserLayout?.setVisibility(View.GONE)
        binding?.tvBrushSize?.setVisibility(View.VISIBLE)
        binding?.tvBrushSize?.setText(resources.getString(AppResources.string.brush_size))
        // Slides the sheet up from one sheet-height below to its place over 800 ms. fillAfter
        // keeps it at the end position.
        val animation = TranslateAnimation(
            0F, 0F, binding!!.bottomSheet.height.toFloat(), 0F
        )

        animation.duration = 800
        animation.setFillAfter(true)
        binding!!.bottomSheet.startAnimation(animation)
        binding!!.bottomSheet.visibility = View.VISIBLE
        setBrushSeekbar()
        val ivCloseBrushPopup = binding?.ivCloseBrushPopup
        if (ivCloseBrushPopup != null) {
            // The close action is set again each time a panel opens, so it always matches the tool
            // of the panel that is shown.
            WhiteBoardUtil.setOnOneClickListener(ivCloseBrushPopup, 1000) {
                viewDown()
                isColorSelectorOpen = 1
                if (sketchEditor != null) {
                    (sketchEditor as v_2).c(true)
                }
            }
        }
    }

    private fun emojiLayoutUp() {
        controlBushWindow = true
        binding?.brushLayout?.setVisibility(View.GONE)
        binding?.tvBrushSize?.setVisibility(View.INVISIBLE)
        binding?.emojiLayout?.setVisibility(View.VISIBLE)
        binding?.eraserLayout?.setVisibility(View.GONE)
        val animation = TranslateAnimation(
            0F, 0F, binding!!.bottomSheet.height.toFloat(), 0F
        )
        animation.duration = 800
        animation.setFillAfter(true)
        binding!!.bottomSheet.startAnimation(animation)
        binding!!.bottomSheet.visibility = View.VISIBLE
        setEraserSize()
        val ivCloseBrushPopup = binding?.ivCloseBrushPopup
        if (ivCloseBrushPopup != null) {
            WhiteBoardUtil.setOnOneClickListener(ivCloseBrushPopup, 1000) {
                viewDown()
                isColorSelectorOpen = 1
                if (sketchEditor != null) {
                    (sketchEditor as v_2).a()
                }
                setEraserProperty(eraserSize)
            }
        }
    }

    private fun eraserLayout() {
        controlBushWindow = true
        binding?.brushLayout?.setVisibility(View.GONE)
        binding?.emojiLayout?.setVisibility(View.GONE)
        binding?.eraserLayout?.setVisibility(View.VISIBLE)
        binding?.tvBrushSize?.visibility = View.VISIBLE
        binding?.tvBrushSize?.text = resources.getString(AppResources.string.eraser_size)

        val animation =
            TranslateAnimation(
                0F,
                0F,
                binding!!.bottomSheet.height.toFloat(),
                0F
            )

        animation.duration = 800
        animation.setFillAfter(true)
        binding!!.bottomSheet.startAnimation(animation)
        binding!!.bottomSheet.visibility = View.VISIBLE
        setEraserSize()
        val ivCloseBrushPopup = binding?.ivCloseBrushPopup
        if (ivCloseBrushPopup != null) {
            WhiteBoardUtil.setOnOneClickListener(ivCloseBrushPopup, 1000) {
                viewDown()
                isColorSelectorOpen = 1
                if (sketchEditor != null) {
                    (sketchEditor as v_2).a()
                }
                setEraserProperty(eraserSize)
            }
        }
    }

    private fun getFolderName(path: String): String {
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            path
        )
        // An existing folder is used as is. One that neither exists nor can be created gives an
        // empty string.
        return if (file.exists() || file.mkdirs()) {
            file.getAbsolutePath()
        } else ""
    }

    /**
     * Each field is pushed to the editor as soon as it is set. After all four steps the editor
     * holds color, opacity, the given size and a = 1. The parameter hides the brushSize field.
     */
    private fun setBrushProperty(brushSize: Float) {

        if (sketchEditor != null) {
            shapeBuilder?.d = brushColorValue
            (sketchEditor as v_2).d(shapeBuilder)
        }
        if (sketchEditor != null) {
            shapeBuilder?.c = brushOpacity
            (sketchEditor as v_2).d(shapeBuilder)
        }
        if (sketchEditor != null) {
            shapeBuilder?.b = brushSize
            (sketchEditor as v_2).d(shapeBuilder)
        }
        if (sketchEditor != null) {
            shapeBuilder?.a = 1
            (sketchEditor as v_2).d(shapeBuilder)
        }

    }

    private fun setBrushSeekbar() {
        setBrushProperty(brushSize)
        binding?.burchSeekBar?.setProgress(brushSize.toInt())
        binding?.burchSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The bar value is used as the size directly, so progress 25 becomes 25f.
                brushSize = progress.toFloat()
                setBrushProperty(brushSize)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun setEmojiShapes() {
        // The list loads only while it is still empty. Until it is filled, the emoji button leaves
        // the grid without a new adapter.
        CoroutineScope(N_2.c).launch {
            if (emojiList.isEmpty()) {
                emojiList = WhiteBoardUtil.getEmojiList(this@CreateWhiteBoardSketch)

            }
        }

    }

    /**
     * The eraser reuses the brush color and opacity. Only the size is its own.
     */
    private fun setEraserProperty(eraserSize: Float) {
        if (sketchEditor != null) {
            shapeBuilder?.b = eraserSize
            (sketchEditor as v_2).d(shapeBuilder)
        }
        if (sketchEditor != null) {
            shapeBuilder?.d = brushColorValue
            (sketchEditor as v_2).d(shapeBuilder)
        }
        if (sketchEditor != null) {
            shapeBuilder?.c = brushOpacity
            (sketchEditor as v_2).d(shapeBuilder)
        }
        if (sketchEditor != null) {
            shapeBuilder?.a = 1
            (sketchEditor as v_2).d(shapeBuilder)
        }

    }

    private fun viewDown() {
        binding?.brushLayout?.setVisibility(View.GONE)
        binding?.emojiLayout?.setVisibility(View.GONE)
        binding?.eraserLayout?.setVisibility(View.GONE)
        controlBushWindow = false
        val animation = TranslateAnimation(
            0F, 0F, 0F, binding!!.bottomSheet.height.toFloat()
        )
        animation.duration = 800
        animation.setFillAfter(true)
        binding!!.bottomSheet.startAnimation(animation)
        binding!!.bottomSheet.visibility = View.GONE
    }

    fun btnClick() {
        binding?.emojiBtn?.setOnClickListener(this)
        binding?.brushBtn?.setOnClickListener(this)
        binding?.eraserBtn?.setOnClickListener(this)
        binding?.undoBtn?.setOnClickListener(this)
        binding?.downloadButton?.setOnClickListener(this)
        binding?.imageMirroring?.setOnClickListener(this)
        binding?.radioBtn?.setOnClickListener(this)
        binding?.clearAllBtn?.setOnClickListener(this)
        binding?.backBtn?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        val id = view!!.id
        if (id == AppResources.id.backBtn) {
            finish()
        } else if (id == AppResources.id.emojiBtn) {
            val emojiRv = binding?.emojiRv
            if (emojiRv != null) {
                // The emoji grid has 5 columns.
                emojiRv.layoutManager = GridLayoutManager(this, 5)
                if (!emojiList.isEmpty()) {
                    val emojiAdapter = EmojisAdapter(this, this)
                    emojiRv.adapter = emojiAdapter
                    emojiRv.setHasFixedSize(true)
                    // The cache holds as many views as there are emojis, so none are rebound while
                    // scrolling.
                    emojiRv.setItemViewCacheSize(emojiList.size)
                    emojiAdapter.setDataList(emojiList)
                }
            }
            if (isColorSelectorOpen == 1) {
                setEmoji(binding)
                emojiLayoutUp()
                isColorSelectorOpen = 0
            } else {
                setBrush(binding)
                isBrushSelected = true
                isEraserSelected = false
                if (sketchEditor != null) {
                    (sketchEditor as v_2).c(true)
                }
                setBrushProperty(brushSize)
                isColorSelectorOpen = 1
                viewDown()
            }
        } else if (id == AppResources.id.brushBtn) {
            setBrush(binding)
            isBrushSelected = true
            isEraserSelected = false
            if (sketchEditor != null) {
                (sketchEditor as v_2).c(true)
            }
            setBrushProperty(brushSize)
            if (isColorSelectorOpen == 1) {
                isColorSelectorOpen = 0
                colorLayoutUp()
            } else {
                viewDown()
                isColorSelectorOpen = 1
            }
            // The adapter is rebuilt on each brush tap with colorBrush as the chosen position, so
            // the picked color stays marked after reopening.
            val colorAdapter = WhiteBoardColorAdapter(this, color, colorBrush, this)
            binding?.colorRv?.adapter = colorAdapter

        } else if (id == AppResources.id.eraserBtn) {
            setEraser(binding)
            isBrushSelected = false
            isEraserSelected = true
            if (sketchEditor != null) {
                (sketchEditor as v_2).c(false)
            }
            if (sketchEditor != null) {
                (sketchEditor as v_2).a()
            }
            setEraserProperty(eraserSize)
            if (isColorSelectorOpen == 1) {
                isColorSelectorOpen = 0
                eraserLayout()
            } else {
                viewDown()
                isColorSelectorOpen = 1
            }
        } else if (id == AppResources.id.undoBtn) {
            setUndo(binding)
            if (isColorSelectorOpen == 0) {
                viewDown()
                isColorSelectorOpen = 1
            }
            if (sketchEditor != null) {
                (sketchEditor as v_2).b()
            }
            if (controlBushWindow) {
                viewDown()
            }
            // The last chosen tool mode is applied again once and its flag cleared. A second tap
            // here does not apply it again.
            if (isBrushSelected) {
                isBrushSelected = false
                if (sketchEditor != null) {
                    (sketchEditor as v_2).c(true)
                }
            } else if (isEraserSelected) {
                isEraserSelected = false
                if (sketchEditor != null) {
                    (sketchEditor as v_2).a()
                }
            }
        } else if (id == AppResources.id.radioBtn) {
            setRadio(binding)
            if (sketchEditor != null) {
                (sketchEditor as v_2).e()
            }
            if (controlBushWindow) {
                viewDown()
            }
            if (isColorSelectorOpen == 0) {
                viewDown()
                isColorSelectorOpen = 1
            }
            if (isBrushSelected) {
                isBrushSelected = false
                if (sketchEditor != null) {
                    (sketchEditor as v_2).c(true)
                }
            } else if (isEraserSelected) {
                isEraserSelected = false
                if (sketchEditor != null) {
                    (sketchEditor as v_2).a()
                }
            }
        } else if (id == AppResources.id.downloadButton) {
            // The event is posted before any check, so it also counts taps that end in a
            // permission prompt or the nothing-to-save toast.
            Md_FirebaseEvents.postEvents(this, "saveButton_EditWhiteBoardActivity")
            // Below Android 11 (R) the write permission is checked and, if missing, requested with
            // code 1001. The save then continues in onRequestPermissionsResult. From R on, the
            // save goes ahead without asking.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (allPermissionsGranted()) {
                    saveFileToStorage()
                } else {
                    h_2.a(
                        this,
                        REQUIRED_PERMISSIONS,
                        REQUEST_CODE_PERMISSIONS
                    )
                }
            } else {
                saveFileToStorage()
            }
        } else if (id == AppResources.id.imageMirroring) {
            // The mirroring screen only opens while web mirroring is not connected. Otherwise a
            // toast asks to disconnect first.
            if (Md_WebMirroringactivity.isWebMirroringConnected()) {
                Toast.makeText(
                    this,
                    getString(AppResources.string.please_disconnect_firs),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Md_FirebaseEvents.postEvents(this, "mirroringIcon_EditWhiteBoardActivity")
                startActivity(Intent(this, Md_ScreenMirroringActivity::class.java))
            }
        } else if (id == AppResources.id.clearAllBtn) {
            clearAllBtn(binding)
            if (isColorSelectorOpen == 0) {
                viewDown()
                isColorSelectorOpen = 1
            }
            if (controlBushWindow) {
                viewDown()
            }
            if (sketchEditor != null) {
                val editor = sketchEditor as v_2
                editor.g.i(editor.e)
            }
            if (isBrushSelected) {
                isBrushSelected = false
                if (sketchEditor != null) {
                    (sketchEditor as v_2).c(true)
                }
            } else if (isEraserSelected) {
                isEraserSelected = false
                if (sketchEditor != null) {
                    (sketchEditor as v_2).a()
                }
            }
        }
    }

    // color of brush set
    override fun onColorItemClick(color: Int, position: Int) {
        // This position is kept so the next color adapter marks it.
        colorBrush = position
        brushColorValue = color
        setBrushProperty(brushSize)
    }

    override fun onEmojiItemClick(item: String) {
        // listen emoji click
        viewDown()
        isColorSelectorOpen = 1
        if (sketchEditor != null) {
            val editor = sketchEditor as v_2
            val drawingView = editor.e
            if (drawingView != null) {
                // onAddViewListener reads this v flag. It is false while the emoji is added, so a
                // BRUSH_DRAWING notice fired from here is not put in actionList.
                drawingView.v = false
                drawingView.y = true
            }
            // add the emoji as a text view centered on the editor
            val multiTouchListener = n_2(editor.d, editor.a, editor.c, editor.h, editor.b)
            val emojiGraphic = j8.f_2(editor.a, multiTouchListener, editor.b, editor.j, editor.i)
            val emojiTextView = emojiGraphic.g
            if (emojiTextView != null) {
                // TextView.setTextSize(float) takes scaled pixels, so the emoji is 56sp.
                emojiTextView.setTextSize(56f)
                emojiTextView.text = item
            }
            editor.g.j()
            val graphicManager = editor.j
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            val emojiView = emojiGraphic.d
            (graphicManager.n as ViewGroup).addView(emojiView, params)
            val viewState = graphicManager.t as i_2
            (viewState.t as MutableList<View>).add(emojiView)
            val addViewListener = graphicManager.u as o_2?
            if (addViewListener != null) {
                val addedViewsCount = (graphicManager.t as i_2).g()
                addViewListener.onAddViewListener(emojiGraphic.b, addedViewsCount)
            }
            editor.b.n = emojiView
        }
        // Placing an emoji hands control back to the brush with its current size, color and
        // opacity.
        setBrush(binding)
        isBrushSelected = true
        isEraserSelected = false
        if (sketchEditor != null) {
            (sketchEditor as v_2).c(true)
        }
        setBrushProperty(brushSize)
    }

    private fun setEraserSize() {
        // The stored size is cut to an Int for the bar, so 10.5f shows as 10.
        val i = eraserSize.toInt()
        binding?.eraserSeekBar!!.progress = i
        binding?.eraserSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                eraserSize = progress.toFloat()
                setEraserProperty(eraserSize)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is read, which matches the single entry in REQUIRED_PERMISSIONS.
        // An empty result or a denial saves nothing and shows no message.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveFileToStorage()
        }
    }

    fun saveFileToStorage() {
        val builder = sketchEditor!!
        val brushDrawingView: i_2 =
            (builder as v_2).b
        // Nothing is written when both the g() count and the u stack are empty; the user only sees
        // the "no data" toast.
        if (brushDrawingView.g() == 0 && (brushDrawingView.u as Stack<*>).size == 0) {
            Toast.makeText(
                this,
                "" + getString(AppResources.string.Nodatatosave),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // With this preference on, the save runs inside the ad callback, and the ad_is_loaded
            // value is not checked. With it off, the alternative counter goes up and the save runs
            // at once.
            if (sharedPreferencesUtills.getBooleanValue("saveButton_WhiteBoardInterstitial")) {
                InterstitialAdTopOn.showInterstitialAd(this) { ad_is_loaded ->
                    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                        Date()
                    )
                    // The timestamp has one-second resolution, so two saves in the same second
                    // build the same path.
                    val imagePath: String =
                        getFolderName("Screen Mirroring Md") + File.separator + timeStamp + ".png"
                    saveImage(imagePath)
                }
            }else{
                // This counter only goes up on the path that skips the interstitial.
                Constant.checkIntertialAlternative++
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                    Date()
                )
                val imagePath: String =
                    getFolderName("Screen Mirroring Md") + File.separator + timeStamp + ".png"
                saveImage(imagePath)

            }

        }
    }

    @SuppressLint("MissingPermission")
    fun saveImage(filePath: String) {
        // The save runs in lifecycleScope, so it is tied to this activity's lifecycle.
        lifecycleScope.launch {
            val builder = sketchEditor!!
            val s: String = filePath
            val sketchSaveImageCallback: q_2
            sketchSaveImageCallback = object : q_2 {
                override fun onSuccess(imagePath: String) {
                    Toast.makeText(
                        this@CreateWhiteBoardSketch,
                        "" + getString(AppResources.string.SavedSuccessfully),
                        Toast.LENGTH_SHORT
                    ).show()
                    val intent = Intent(
                        this@CreateWhiteBoardSketch,
                        PreviewWhiteBoardActivity::class.java
                    )
                    intent.putExtra("ImgUrl", imagePath)
                    startActivity(intent)
                    // The editor closes after opening the preview, so going back from the preview
                    // does not return to this sketch.
                    finish()
                }

                // On failure the activity stays open and the sketch is kept, so the user can
                // retry.
                override fun onFailure(exception: Exception) {
                    Toast.makeText(
                        this@CreateWhiteBoardSketch, "" + getString(AppResources.string.Somethingwentwrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            val editor = builder as v_2
            val saveSettingsBuilder = B_2()
            val saveSettings = B_2(saveSettingsBuilder, 0)
            Log.d("PhotoEditor", s + "Image Path: ")
            val saveTask = u_2(editor, sketchSaveImageCallback, saveSettings, s)
            val photoEditorView = editor.a
            val glSurfaceView = photoEditorView.u
            // capture from the GL surface when it is shown, otherwise from the source bitmap
            if (glSurfaceView.visibility == View.VISIBLE) {
                // The hand-off fields are set before requestRender, so they are in place when that
                // render request is served.
                glSurfaceView.B = x_2(photoEditorView, saveTask)
                glSurfaceView.C = true
                glSurfaceView.requestRender()
            } else {
                // When the GL surface is not shown, the task gets the source view's bitmap
                // directly.
                saveTask.a(photoEditorView.n.getBitmap())
            }
        }
    }
}
