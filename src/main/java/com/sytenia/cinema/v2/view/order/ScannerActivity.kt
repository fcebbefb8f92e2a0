/*
 * Adds a DecoratedBarcodeView at runtime into the layout's content frame. decodeSingle stops at
 * the first decoded code, puts its text in the result intent and finishes the activity. onResume
 * and onPause start and stop the camera preview in step with the activity, and the toolbar button
 * toggles the torch. The camera permission is requested on creation if it is missing, but the
 * scanner is set up either way.
 */
package com.sytenia.cinema.v2.view.order

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sytenia.cinema.R
import com.sytenia.cinema.databinding.ActivityScannerBinding
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * Scans one code with the camera and returns its text in the extra "ZXING_CAMERA_RESULT".
 */
class ScannerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityScannerBinding
    private lateinit var barcodeView: DecoratedBarcodeView
    /**
     * Tracks the torch state here, because the button toggles it; it starts off, which matches the
     * first label.
     */
    private var flashOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.scan_code)

        barcodeView = DecoratedBarcodeView(this)
        // An empty status text leaves no hint line under the viewfinder.
        barcodeView.setStatusText("")
        binding.contentFrame.addView(barcodeView)
        barcodeView.decodeSingle { result ->
            setResult(RESULT_OK, Intent().putExtra("ZXING_CAMERA_RESULT", result.text))
            finish()
        }

        binding.txtFlash.text = getString(R.string.scanner_flash_on)
        binding.btnFlash.setOnClickListener {
            flashOn = !flashOn
            if (flashOn) barcodeView.setTorchOn() else barcodeView.setTorchOff()
            // The label switches to the opposite action's string, scanner_flash_off while the
            // torch is on.
            binding.txtFlash.text = getString(if (flashOn) R.string.scanner_flash_off else R.string.scanner_flash_on)
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        }
    }

    override fun onResume() {
        super.onResume()
        barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        barcodeView.pause()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
