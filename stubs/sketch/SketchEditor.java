// Stand-in for PhotoEditor's PhotoEditorImpl, whose listener field is private: the listener that
// app/dorrarix/TouchHandler tells of touches on the source image.
package sketch;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;

public class SketchEditor {
    public OnPhotoEditorListener touchListener;
}
