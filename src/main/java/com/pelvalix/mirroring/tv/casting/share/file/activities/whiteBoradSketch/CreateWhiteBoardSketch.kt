/*
 * Runs a whiteboard screen where the user draws with a brush, erases, stamps emoji, undoes,
 * redoes, clears and saves the board as a PNG. A PhotoEditor built over the layout's
 * whiteBoardSketch view holds the drawing. One ShapeBuilder carries color, opacity, size and the
 * Brush type, and setBrushProperty or setEraserProperty pushes it back into the editor after each
 * change. Toolbar taps go to onClick, which opens or closes a bottom sheet holding the brush,
 * eraser or emoji panel, using isColorSelectorOpen and controlBushWindow as its open flags. Saving
 * flows from saveFileToStorage through an optional interstitial to saveImage, which opens the
 * preview screen when the write succeeds.
 */
package com.pelvalix.mirroring.tv.casting.share.file.activities.whiteBoradSketch

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvalix.mirroring.tv.casting.share.file.AppResources
import com.pelvalix.mirroring.tv.casting.share.file.BaseClass
import com.pelvalix.mirroring.tv.casting.share.file.BrowserCasting.UI.Md_WebMirroringactivity
import com.pelvalix.mirroring.tv.casting.share.file.ChangeLanguages.Md_SharedPreferencesLanguages
import com.pelvalix.mirroring.tv.casting.share.file.FirebaseEvents.Md_FirebaseEvents
import com.pelvalix.mirroring.tv.casting.share.file.activities.Constant
import com.pelvalix.mirroring.tv.casting.share.file.activities.Md_ScreenMirroringActivity
import com.pelvalix.mirroring.tv.casting.share.file.databinding.ActivityWhiteBoradSketchBinding
import com.pelvalix.mirroring.tv.casting.share.file.topon.InterstitialAdTopOn
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.ViewType
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity is its own click listener and also receives picks from the emoji grid and the color
 * palette adapters, which call back into onEmojiItemClick and onColorItemClick.
 */
class CreateWhiteBoardSketch : BaseClass(), View.OnClickListener, EmojisAdapter.OnItemEmojiClickListener,
    WhiteBoardColorAdapter.OnColorItemClickListener {
    /**
     * Set in onCreate; later code dereferences it with !! and so relies on onCreate having run.
     */
    var binding: ActivityWhiteBoradSketchBinding? = null
    /**
     * Palette index last reported by onColorItemClick; it is handed to each new
     * WhiteBoardColorAdapter built on a brush tap.
     */
    var colorBrush = 0
    /**
     * These two flags are set by the brush, eraser and emoji picks; undo, redo and clear read them
     * once to restore the drawing mode and then reset them to false.
     */
    private var isBrushSelected = false
    private var isEraserSelected = false
    /**
     * One shared builder that is changed in place and re-sent with setShape after each field, so
     * brush and eraser settings overwrite each other's values.
     */
    private var shapeBuilder: ShapeBuilder? = null
    var sketchEditor: PhotoEditor? = null
    /**
     * Requested only below Android R; see the download branch of onClick.
     */
    private val REQUIRED_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val REQUEST_CODE_PERMISSIONS = 1001
    /**
     * Defaults for the tools: opacity 255 is fully opaque on the 0..255 alpha scale, and both
     * sizes start at 10 to match the seek bars' initial progress.
     */
    var brushColorValue = Color.BLACK
    var brushSize = 10f
    var eraserSize = 10f
    var brushOpacity = 255
    /**
     * Built with this activity as its context; used in onCreate for the locale and in
     * saveFileToStorage for the interstitial flag.
     */
    var sharedPreferencesUtills = Md_SharedPreferencesLanguages(this)
    /**
     * Filled by onAddViewListener with one entry per brush stroke.
     */
    private val actionList = ArrayList<Any>()
    /**
     * Filled in the background by setEmojiShapes; onClick builds the emoji grid only once this
     * list is non-empty.
     */
    private var emojiList: List<String> = ArrayList()
    /**
     * True while a panel is up, false after viewDown; undo, redo and clear call viewDown again
     * when it is still true.
     */
    private var controlBushWindow = true
    /**
     * 1 means the next tool tap opens that tool's panel, 0 means it closes the sheet. Example: the
     * first brush tap sees 1, opens the brush panel and sets 0; a second brush tap sees 0, calls
     * viewDown and sets 1.
     */
    private var isColorSelectorOpen = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language is applied before any layout is inflated, so resources are resolved
        // in that language.
        sharedPreferencesUtills.setLocale(sharedPreferencesUtills.getSelectedLangCode())
        setContentView(AppResources.layout.activity_white_borad_sketch)
        binding = ActivityWhiteBoradSketchBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // btnClick reaches the views through binding?., so it must come after binding is set;
        // called earlier it would attach no listeners.
        btnClick()
        // Pinch scaling lets added text and emoji views be resized with two fingers.
        val photoEditorBuilder = PhotoEditor.Builder(this, binding!!.whiteBoardSketch)
        photoEditorBuilder.setPinchTextScalable(true)
        val editor = photoEditorBuilder.build()
        sketchEditor = editor
        // Drawing mode is on from the start, so the first touches on the board draw strokes.
        editor.setBrushDrawingMode(true)
        // Emoji loading starts here so the list is more likely ready by the first emoji tap.
        setEmojiShapes()
        shapeBuilder = ShapeBuilder()
        if (sketchEditor != null) {
            sketchEditor!!.setShape(shapeBuilder!!)
        }
        // The editor's source view is stretched to fill its RelativeLayout parent, giving the
        // whole board as the drawing area.
        binding!!.whiteBoardSketch.source.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Pushes the default color, opacity, size 10 and Brush type into the editor before any
        // tool is touched.
        setBrushProperty(10f)
        if (sketchEditor != null) {
            val sketchViewListener = object : OnPhotoEditorListener {
                override fun onEditTextChangeListener(rootView: View, text: String, colorCode: Int) {

                }

                override fun onAddViewListener(viewType: ViewType, numberOfAddedViews: Int) {
                    // Only BRUSH_DRAWING adds made while brush drawing mode is on are
                    // recorded in actionList.
                    if (viewType == ViewType.BRUSH_DRAWING) {
                        val isDrawingMode: Boolean? = if (sketchEditor != null) {
                            sketchEditor!!.brushDrawableMode
                        } else {
                            null
                        }
                        if (isDrawingMode!!) {
                            actionList.add(viewType)
                        }
                    }
                }

                override fun onRemoveViewListener(
                    viewType: ViewType,
                    numberOfAddedViews: Int
                ) {

                }

                override fun onStartViewChangeListener(viewType: ViewType) {

                }

                override fun onStopViewChangeListener(viewType: ViewType) {

                }

                override fun onTouchSourceImage(event: MotionEvent) {

                    // Any touch on the board enables the brush button.
                    binding?.brushBtn?.setEnabled(true)
                }
            }
            // register the listener on the editor and its inner parts
            sketchEditor!!.setOnPhotoEditorListener(sketchViewListener)
        }
    }

    /**
     * Returns false at the first permission that is not granted; with the one entry in
     * REQUIRED_PERMISSIONS this checks only WRITE_EXTERNAL_STORAGE.
     */
    private fun allPermissionsGranted(): Boolean {
        for (permission in REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Shows only the brush panel and slides the sheet up from one sheet height below its place to
     * its place over 800 ms; setFillAfter keeps it at the end position. Closing this panel returns
     * the editor to brush drawing mode.
     */
    private fun colorLayoutUp() {
        controlBushWindow = true
        binding?.brushLayout?.setVisibility(View.VISIBLE)
        binding?.emojiLayout?.setVisibility(View.GONE)
        binding?.eraserLayout?.setVisibility(View.GONE)
        binding?.tvBrushSize?.setVisibility(View.VISIBLE)
        binding?.tvBrushSize?.setText(resources.getString(AppResources.string.brush_size))
        val animation = TranslateAnimation(
            0F, 0F, binding!!.bottomSheet.height.toFloat(), 0F
        )

        animation.duration = 800
        animation.setFillAfter(true)
        binding!!.bottomSheet.startAnimation(animation)
        binding!!.bottomSheet.visibility = View.VISIBLE
        // The seek bar is synced to brushSize and its listener attached each time the panel opens.
        setBrushSeekbar()
        val ivCloseBrushPopup = binding?.ivCloseBrushPopup
        if (ivCloseBrushPopup != null) {
            WhiteBoardUtil.setOnOneClickListener(ivCloseBrushPopup, 1000) {
                viewDown()
                isColorSelectorOpen = 1
                if (sketchEditor != null) {
                    sketchEditor!!.setBrushDrawingMode(true)
                }
            }
        }
    }

    /**
     * Shows only the emoji panel; tvBrushSize is made INVISIBLE, not GONE, so it still takes up
     * its space. Closing the panel restores brush drawing mode and reapplies brushSize.
     */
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
                    sketchEditor!!.setBrushDrawingMode(true)
                }
                setBrushProperty(brushSize)
            }
        }
    }

    /**
     * Shows only the eraser panel with its label switched to the eraser size text. Closing it puts
     * the editor back into eraser mode with eraserSize applied.
     */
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
                    sketchEditor!!.brushEraser()
                }
                setEraserProperty(eraserSize)
            }
        }
    }

    /**
     * Uses a subfolder of the public Pictures directory, creating it if needed. When it neither
     * exists nor can be made, the result is an empty string, so the caller's path then begins with
     * the separator.
     */
    private fun getFolderPath(folderName: String): String {
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            folderName
        )
        return if (file.exists() || file.mkdirs()) {
            file.getAbsolutePath()
        } else ""
    }

    /**
     * Each field is pushed to the editor as soon as it is set. After all four steps the editor
     * holds color, opacity, the given size and the Brush shape type. The parameter hides the
     * brushSize field.
     */
    private fun setBrushProperty(brushSize: Float) {

        if (sketchEditor != null) {
            shapeBuilder?.withShapeColor(brushColorValue)
            sketchEditor!!.setShape(shapeBuilder!!)
        }
        if (sketchEditor != null) {
            shapeBuilder?.withShapeOpacity(brushOpacity)
            sketchEditor!!.setShape(shapeBuilder!!)
        }
        if (sketchEditor != null) {
            shapeBuilder?.withShapeSize(brushSize)
            sketchEditor!!.setShape(shapeBuilder!!)
        }
        if (sketchEditor != null) {
            shapeBuilder?.withShapeType(ShapeType.Brush)
            sketchEditor!!.setShape(shapeBuilder!!)
        }

    }

    /**
     * Applies the current size, then moves the bar to it. Each later move copies the progress into
     * brushSize and pushes it, e.g. progress 25 gives brushSize 25f.
     */
    private fun setBrushSeekbar() {
        setBrushProperty(brushSize)
        binding?.burchSeekBar?.setProgress(brushSize.toInt())
        binding?.burchSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                brushSize = progress.toFloat()
                setBrushProperty(brushSize)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Loads on Dispatchers.IO and only while the list is still empty, so repeated calls do not
     * reload it.
     */
    private fun setEmojiShapes() {
        CoroutineScope(Dispatchers.IO).launch {
            if (emojiList.isEmpty()) {
                emojiList = WhiteBoardUtil.getEmojiList(this@CreateWhiteBoardSketch)

            }
        }

    }

    /**
     * Same four builder steps as setBrushProperty with size set first; the shape type stays Brush
     * while the editor is in eraser mode.
     */
    private fun setEraserProperty(eraserSize: Float) {
        if (sketchEditor != null) {
            shapeBuilder?.withShapeSize(eraserSize)
            sketchEditor!!.setShape(shapeBuilder!!)
        }
        if (sketchEditor != null) {
            shapeBuilder?.withShapeColor(brushColorValue)
            sketchEditor!!.setShape(shapeBuilder!!)
        }
        if (sketchEditor != null) {
            shapeBuilder?.withShapeOpacity(brushOpacity)
            sketchEditor!!.setShape(shapeBuilder!!)
        }
        if (sketchEditor != null) {
            shapeBuilder?.withShapeType(ShapeType.Brush)
            sketchEditor!!.setShape(shapeBuilder!!)
        }

    }

    /**
     * Hides every panel, clears controlBushWindow and slides the sheet from its place down by its
     * own height over 800 ms.
     */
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

    /**
     * Every toolbar button routes to onClick below, which tells them apart by view id.
     */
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
        // Every branch is picked by comparing the tapped view's id against the layout ids.
        val id = view!!.id
        if (id == AppResources.id.backBtn) {
            finish()
        } else if (id == AppResources.id.emojiBtn) {
            val emojiRv = binding?.emojiRv
            if (emojiRv != null) {
                // A five-column grid; a new adapter is built on each emoji tap, and the view cache
                // is as large as the list so every emoji view is kept once created.
                emojiRv.layoutManager = GridLayoutManager(this, 5)
                if (!emojiList.isEmpty()) {
                    val emojiAdapter = EmojisAdapter(this, this)
                    emojiRv.adapter = emojiAdapter
                    emojiRv.setHasFixedSize(true)
                    emojiRv.setItemViewCacheSize(emojiList.size)
                    emojiAdapter.setDataList(emojiList)
                }
            }
            // Either opens the emoji panel, or, when a panel is already open, closes it and falls
            // back to the brush with its current settings.
            if (isColorSelectorOpen == 1) {
                setEmoji(binding)
                emojiLayoutUp()
                isColorSelectorOpen = 0
            } else {
                setBrush(binding)
                isBrushSelected = true
                isEraserSelected = false
                if (sketchEditor != null) {
                    sketchEditor!!.setBrushDrawingMode(true)
                }
                setBrushProperty(brushSize)
                isColorSelectorOpen = 1
                viewDown()
            }
        } else if (id == AppResources.id.brushBtn) {
            // Brush mode and properties are applied before the panel toggles, so drawing works
            // whether the tap opens or closes the sheet.
            setBrush(binding)
            isBrushSelected = true
            isEraserSelected = false
            if (sketchEditor != null) {
                sketchEditor!!.setBrushDrawingMode(true)
            }
            setBrushProperty(brushSize)
            if (isColorSelectorOpen == 1) {
                isColorSelectorOpen = 0
                colorLayoutUp()
            } else {
                viewDown()
                isColorSelectorOpen = 1
            }
            // The palette adapter is rebuilt on each brush tap, passing the last chosen index in
            // colorBrush.
            val colorAdapter = WhiteBoardColorAdapter(this, getColor(), colorBrush, this)
            binding?.colorRv?.adapter = colorAdapter

        } else if (id == AppResources.id.eraserBtn) {
            // Drawing mode is turned off and the editor is then switched to the eraser, after
            // which eraserSize is applied.
            setEraser(binding)
            isBrushSelected = false
            isEraserSelected = true
            if (sketchEditor != null) {
                sketchEditor!!.setBrushDrawingMode(false)
            }
            if (sketchEditor != null) {
                sketchEditor!!.brushEraser()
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
            // Closes any open sheet, undoes the last editor action, then restores the last chosen
            // tool once through the selection flags.
            setUndo(binding)
            if (isColorSelectorOpen == 0) {
                viewDown()
                isColorSelectorOpen = 1
            }
            if (sketchEditor != null) {
                sketchEditor!!.undo()
            }
            if (controlBushWindow) {
                viewDown()
            }
            if (isBrushSelected) {
                isBrushSelected = false
                if (sketchEditor != null) {
                    sketchEditor!!.setBrushDrawingMode(true)
                }
            } else if (isEraserSelected) {
                isEraserSelected = false
                if (sketchEditor != null) {
                    sketchEditor!!.brushEraser()
                }
            }
        } else if (id == AppResources.id.radioBtn) {
            // Same sequence as undo, but with redo on the editor.
            setRadio(binding)
            if (sketchEditor != null) {
                sketchEditor!!.redo()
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
                    sketchEditor!!.setBrushDrawingMode(true)
                }
            } else if (isEraserSelected) {
                isEraserSelected = false
                if (sketchEditor != null) {
                    sketchEditor!!.brushEraser()
                }
            }
        } else if (id == AppResources.id.downloadButton) {
            Md_FirebaseEvents.postEvents(this, "saveButton_EditWhiteBoardActivity")
            // Below Android R the write permission must be granted first; otherwise the request is
            // made and onRequestPermissionsResult continues the save. From R up the save runs
            // directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (allPermissionsGranted()) {
                    saveFileToStorage()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        REQUIRED_PERMISSIONS,
                        REQUEST_CODE_PERMISSIONS
                    )
                }
            } else {
                saveFileToStorage()
            }
        } else if (id == AppResources.id.imageMirroring) {
            // Opening screen mirroring is blocked while a web mirroring session is marked as
            // connected; the user gets a toast instead.
            if (Md_WebMirroringactivity.isWebMirroringConnected) {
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
            // Closes any open sheet, removes every view from the board and then restores the last
            // chosen tool.
            clearAllBtn(binding)
            if (isColorSelectorOpen == 0) {
                viewDown()
                isColorSelectorOpen = 1
            }
            if (controlBushWindow) {
                viewDown()
            }
            if (sketchEditor != null) {
                sketchEditor!!.clearAllViews()
            }
            if (isBrushSelected) {
                isBrushSelected = false
                if (sketchEditor != null) {
                    sketchEditor!!.setBrushDrawingMode(true)
                }
            } else if (isEraserSelected) {
                isEraserSelected = false
                if (sketchEditor != null) {
                    sketchEditor!!.brushEraser()
                }
            }
        }
    }

    // color of brush set
    override fun onColorItemClick(color: Int, position: Int) {
        // Stores both the palette index and the color value, then re-applies the brush with its
        // current size, so the new color takes effect at once.
        colorBrush = position
        brushColorValue = color
        setBrushProperty(brushSize)
    }

    override fun onEmojiItemClick(item: String) {
        // listen emoji click
        viewDown()
        // The sheet is closed before the emoji is added, and the editor is then put back into
        // brush mode with the current brush settings.
        isColorSelectorOpen = 1
        if (sketchEditor != null) {
            // addEmoji turns brush drawing off first, so onAddViewListener does not put a
            // BRUSH_DRAWING notice fired from here in actionList. The emoji is a 56sp text view
            // centered on the editor.
            sketchEditor!!.addEmoji(item)
        }
        setBrush(binding)
        isBrushSelected = true
        isEraserSelected = false
        if (sketchEditor != null) {
            sketchEditor!!.setBrushDrawingMode(true)
        }
        setBrushProperty(brushSize)
    }

    /**
     * Mirrors setBrushSeekbar for the eraser: the bar is set to eraserSize, and each move copies
     * the progress into eraserSize and re-applies it.
     */
    private fun setEraserSize() {
        binding?.eraserSeekBar!!.progress = eraserSize.toInt()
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
        // Only the first result is read, matching the single permission in REQUIRED_PERMISSIONS;
        // if it is denied, nothing else happens.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveFileToStorage()
        }
    }

    fun saveFileToStorage() {
        val editor = sketchEditor!!
        // Nothing is written when both the added views and the redo stack are empty; the user only
        // sees the "no data" toast.
        if (editor.isCacheEmpty) {
            Toast.makeText(
                this,
                "" + getString(AppResources.string.Nodatatosave),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // A preference flag decides whether an interstitial runs first; the save runs in the
            // ad callback whatever ad_is_loaded reports.
            if (sharedPreferencesUtills.getBooleanValue("saveButton_WhiteBoardInterstitial")) {
                InterstitialAdTopOn.showInterstitialAd(this) { ad_is_loaded ->
                    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                        Date()
                    )
                    val imagePath: String =
                        getFolderPath("Screen Mirroring Md") + File.separator + timeStamp + ".png"
                    saveImage(imagePath)
                }
            }else{
                // Incremented only on the path without an interstitial.
                Constant.checkIntertialAlternative++
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(
                    Date()
                )
                val imagePath: String =
                    getFolderPath("Screen Mirroring Md") + File.separator + timeStamp + ".png"
                saveImage(imagePath)

            }

        }
    }

    @SuppressLint("MissingPermission")
    fun saveImage(filePath: String) {
        // Runs in lifecycleScope, so the launched block is tied to this activity's lifecycle.
        lifecycleScope.launch {
            val editor = sketchEditor!!
            val sketchSaveImageCallback: PhotoEditor.OnSaveListener
            sketchSaveImageCallback = object : PhotoEditor.OnSaveListener {
                override fun onSuccess(imagePath: String) {
                    Toast.makeText(
                        this@CreateWhiteBoardSketch,
                        "" + getString(AppResources.string.SavedSuccessfully),
                        Toast.LENGTH_SHORT
                    ).show()
                    // On success the saved path goes to PreviewWhiteBoardActivity under the
                    // "ImgUrl" extra, and finish() removes this screen, so Back does not lead back
                    // to the board.
                    val intent = Intent(
                        this@CreateWhiteBoardSketch,
                        PreviewWhiteBoardActivity::class.java
                    )
                    intent.putExtra("ImgUrl", imagePath)
                    startActivity(intent)
                    finish()
                }

                // On failure the user gets only a toast and the board stays open for another try.
                override fun onFailure(exception: Exception) {
                    Toast.makeText(
                        this@CreateWhiteBoardSketch, "" + getString(AppResources.string.Somethingwentwrong),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Default save settings are used; the editor writes the board to filePath and reports
            // back through the listener above.
            val saveSettingsBuilder = SaveSettings.Builder()
            val saveSettings = saveSettingsBuilder.build()
            editor.saveAsFile(filePath, saveSettings, sketchSaveImageCallback)
        }
    }
}
