@file:JvmName("PhotoAttachmentPickerComponents")

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import no.velmetia.knit.domain.R
import kotlin.Unit

/** Whether the device has a camera to take a photo with. */
object CameraSupport {
    @JvmStatic
    fun isAvailable(context: Context): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
}

/** The add-photo choice (PhotoAttachmentPickerComponents.photoPickerDialog): take a photo with the camera or choose one from storage. */
@Composable
@JvmName("photoPickerDialog")
fun PhotoPickerDialog(onTakePhoto: () -> Any?, visible: Boolean, onChoosePhoto: () -> Any?, onDismiss: () -> Any?) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = { onDismiss() },
        title = { Text(stringResource(R.string.AddPhoto)) },
        confirmButton = { TextOnlyButton(onClick = { onDismiss(); onTakePhoto() }, text = stringResource(R.string.TakePhoto)) },
        dismissButton = { TextOnlyButton(onClick = { onDismiss(); onChoosePhoto() }, text = stringResource(R.string.ChooseFromStorage)) },
    )
}
