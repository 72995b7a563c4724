/*
 * Registers an image-and-video picker with the dither test activity at construction and lets
 * callers open it limited to images. The picked item goes to a PickerResultCallback built from the
 * holder.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.melviria.displaytester.tests.tabs.develop.dither.TestActivityDither

class PhotoPickerLauncher(activity: TestActivityDither, holder: PickerHolder) {
  /**
   * Registers at construction, so this must be built before the activity reaches STARTED.
   */
  val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
      activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia(),
          PickerResultCallback(holder, 0))

  /**
   * The picker can be opened more than once; each pick goes to the same callback registered at
   * construction.
   */
  fun launchImagePicker() {
    pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
  }
}
