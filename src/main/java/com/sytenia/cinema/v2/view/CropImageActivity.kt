/*
 * Lets the user crop an image passed in as a URI string, then returns the path of a saved JPEG of
 * the crop. In onCreate, the URI_KEY extra from the launching intent is loaded into the crop view.
 * The crop button takes the view's output bitmap and either asks for write permission or saves it.
 * Saving writes into the app's folder on external storage, gives the file to the media scanner,
 * puts its path on the same intent and finishes with RESULT_OK.
 */
package com.sytenia.cinema.v2.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sytenia.cinema.databinding.ActivityCropImageBinding
import com.sytenia.cinema.utilities.LocaleUtils
import com.sytenia.cinema.v2.application.GalaxyApplication
import com.sytenia.cinema.v2.extension.view.setOnSingleClickListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class CropImageActivity : AppCompatActivity() {

    //region constants
    companion object {
        /**
         * Extra key under which the saved file's path is returned to the caller.
         */
        const val CROP_IMAGE_RESULT = "CROP_IMAGE_RESULT"
        /**
         * Extra key holding the image URI as a string, which onCreate reads with Uri.parse.
         */
        const val URI_KEY = "URI_KEY"
    }
    //endregion

    //region variables
    private lateinit var activityCropImageBinding: ActivityCropImageBinding
    private lateinit var uriKey: Uri
    //endregion

    //region override functions
    override fun attachBaseContext(base: Context) {
        // The localized context is used only once prefUtils exists; until then the activity keeps
        // the system locale.
        if (GalaxyApplication.prefUtils != null) {
            super.attachBaseContext(LocaleUtils.setLocale(base))
        } else {
            super.attachBaseContext(base)
        }

    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        val localConfig = overrideConfiguration
        if (localConfig != null) {
            val uiMode = localConfig.uiMode
            // Copies the base configuration, including the locale set in attachBaseContext, over
            // the override, then puts back the override's own uiMode so its night mode survives.
            localConfig.setTo(baseContext.resources.configuration)
            localConfig.uiMode = uiMode
        }

        super.applyOverrideConfiguration(localConfig)
    }
    //endregion

    //region activity life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCropImageBinding = ActivityCropImageBinding.inflate(layoutInflater)
        setContentView(activityCropImageBinding.root)

        // Finishes only when the extra is absent, because a missing extra reads as null and counts
        // as empty; a present extra goes straight to Uri.parse.
        if (!intent.hasExtra(URI_KEY) && TextUtils.isEmpty(intent.getStringExtra(URI_KEY))) {
            finish()
            return
        }

        uriKey = Uri.parse(intent.getStringExtra(URI_KEY))
        activityCropImageBinding.cropImageView.setImageURI(uriKey)

        activityCropImageBinding.txtCancel.setOnSingleClickListener {
            // Cancel hands back the launching intent, so the caller gets its own extras back with
            // RESULT_CANCELED.
            setResult(RESULT_CANCELED, intent)
            finish()
        }

        activityCropImageBinding.txtCrop.setOnSingleClickListener {
            val finalBitmap: Bitmap = activityCropImageBinding.cropImageView.output
            // The view shows the cropped bitmap at once, so it keeps the crop on screen while a
            // permission prompt is up.
            activityCropImageBinding.cropImageView.setImageBitmap(finalBitmap)
            // Without the permission, this tap only asks for it and nothing is saved. From API 33
            // it is never granted, and the app's own folder needs none.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1
                )
            } else {
                saveImage(finalBitmap)

            }
        }
    }
    //endregion

    //region save bitmap
    private fun saveImage(finalBitmap: Bitmap) {
        // If the folder can't be created, nothing is saved and the activity stays open with no
        // result set.
        val pictureFile = getOutputMediaFile() ?: return
        try {
            val fos = FileOutputStream(pictureFile)
            // Quality 30 of 100 favours a small file over detail.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos)
            // The media scanner files it: MediaStore refuses rows that name their file (_data) since API 30
            MediaScannerConnection.scanFile(this, arrayOf(pictureFile.path), arrayOf("image/jpeg"), null)
            // The path is added to the launching intent, so the result also carries the caller's
            // original extras.
            intent.putExtra(CROP_IMAGE_RESULT, pictureFile.path)
            setResult(RESULT_OK, intent)
            finish()
            // finish only schedules teardown, so this line still runs and closes the stream.
            fos.close()
        } catch (e: IOException) {
        }

    }

    private fun getOutputMediaFile(): File? {
        val mediaStorageDir = File(
            Environment.getExternalStorageDirectory().toString() + "/Android/data/"
                    + applicationContext.packageName
                    + "/GalaxyCinema"
        )
        // Returns null only when the folder is missing and mkdirs fails; an existing folder is
        // reused.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            return null
        }
        // Names have minute precision, so two saves within the same minute get the same
        // MI_ddMMyyyy_HHmm.jpg name and the second overwrites the first.
        val currentTime = SimpleDateFormat("ddMMyyyy_HHmm").format(Date())
        val fileName = "MI_$currentTime.jpg"
        return File(mediaStorageDir.path + File.separator + fileName)
    }
    //endregion
}
