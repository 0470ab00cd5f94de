package com.cyremex.parent.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Takes a picture with the camera app or picks one from the gallery; the caller gets the result in
 * onActivityResult under the request code it passed.
 */
object AcquirePhoto {
    const val CAMERA = 1001
    const val PHOTO_ALBUM = 1002

    /** The file the last camera call asked the camera app to write. */
    var cameraFile: File? = null

    fun camera(activity: Activity, requestCode: Int): Uri? {
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        val file = File.createTempFile("IMG_", ".jpg", dir)
        cameraFile = file
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
        return uri
    }

    fun photo(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK)
            .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, requestCode)
    }

    /** Copies the picture behind a content Uri into a new .jpg file in the cache folder. */
    fun uriConversionFile(context: Context, uri: Uri): File {
        val file = File.createTempFile("IMG_", ".jpg", context.cacheDir)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }
}
