package unnamed

import android.net.Uri

import androidx.activity.result.ActivityResultCallback

class PickerResultCallback(
	val holder: PickerHolder,
	val type: Int
) : ActivityResultCallback<Uri?>
{
	override fun onActivityResult(result: Uri?)
	{
		// A null result means the picker was cancelled.
		val uri = result
		when (type)
		{
			0 ->
			{
				if (uri != null)
				{
					holder.onPicked.invoke(uri)
				}
				else
				{
					holder.onCancelled.invoke()
				}
			}
/* Type 1 (persisted permission, FileProvider URI for a file) joins with a picker that asks for it:
			else ->
			{
				if (uri != null)
				{
					var picked: Uri = uri
					val context = holder.context
					if (uri.scheme == "content")
					{
						try
						{
							// Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which keeps read access
							// across restarts. A SecurityException is logged and the pick still
							// proceeds.
							context.contentResolver.takePersistableUriPermission(uri, 1)
						}
						catch (e: SecurityException)
						{
							holder.logErrorLazy(e, UriLogMessage(uri, 0))
						}
					}
					val onPicked = holder.onPicked
					// An existing file is handed on as a FileProvider content URI. If FileProvider
					// throws IllegalArgumentException, the original URI is passed on instead.
					if (uri.scheme == "file")
					{
						try
						{
							val path = uri.path
							if (path != null)
							{
								val file = File(path)
								val uriForFile = if (file.exists())
								{
									FileProvider.getUriForFile(context, holder.authority, file)
								}
								else
								{
									uri
								}
								picked = uriForFile
							}
						}
						catch (exception: IllegalArgumentException)
						{
							holder.logErrorLazy(exception, UriLogMessage(uri, 1))
						}
					}
					onPicked.invoke(picked)
				}
				else
				{
					holder.onCancelled.invoke()
				}
			}
*/
		}
	}
}
