package unnamed

import android.net.Uri

/** What a photo pick hands on: the picked image, or nothing when the picker is cancelled. */
class PickerHolder(val onPicked: (Uri) -> Unit, val onCancelled: () -> Unit)
