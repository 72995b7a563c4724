package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.melviria.displaytester.tests.tabs.develop.dither.TestActivityDither

class PhotoPickerLauncher(imageLoader: ImageLoaderAdapter, holder: PickedImageReceiver) : ImagePicker {
  /**
   * Registers at construction, so this must be built before the activity reaches STARTED. delegate
   * must be a TestActivityDither or the cast throws.
   */
  val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
      (imageLoader.delegate as TestActivityDither).registerForActivityResult(ActivityResultContracts.PickVisualMedia(),
          PickerResultCallback(holder, 0))

  override fun launchImagePicker() {
    // ImageOnly keeps videos out of the picker.
    pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
  }
}
