// Stand-in for the Ananas image editor (not served here): builds the intent that opens EditImageActivity on the
// source image with the chosen tools; the edited image is written to the output path.
package iamutkarshtiwari.github.io.ananas.editimage;

import android.content.Context;
import android.content.Intent;

public class ImageEditorIntentBuilder {

    static final String SOURCE_PATH = "source_path";
    static final String OUTPUT_PATH = "output_path";
    static final String IS_IMAGE_EDITED = "is_image_edited";
    static final String CROP_ENABLED = "crop_enabled";
    static final String ROTATE_ENABLED = "rotate_enabled";

    private final Intent intent;

    public ImageEditorIntentBuilder(Context context, String sourcePath, String outputPath) {
        intent = new Intent(context, EditImageActivity.class)
                .putExtra(SOURCE_PATH, sourcePath)
                .putExtra(OUTPUT_PATH, outputPath);
    }

    public ImageEditorIntentBuilder withCropFeature() {
        intent.putExtra(CROP_ENABLED, true);
        return this;
    }

    public ImageEditorIntentBuilder withRotateFeature() {
        intent.putExtra(ROTATE_ENABLED, true);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
