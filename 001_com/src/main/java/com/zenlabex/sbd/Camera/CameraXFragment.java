/*
 * Shows a back-camera preview and runs Latin text recognition on each analysis frame to find a
 * machine-readable zone. A global layout listener records the preview size, which bindUseCases
 * needs before it can bind preview and analysis. Frames go from the single-thread executor to the
 * recognizer, and recognized lines are filtered and passed to MrzParser. A result is only accepted
 * when the same full MRZ string has been read twice; HKG documents are first checked against
 * conditionDate. The listener is then notified once, scanning is stopped and the on-screen prompt
 * changes.
 */
package com.zenlabex.sbd.Camera;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.zenlabex.sbd.Camera.OCR.MrzParser;
import com.zenlabex.sbd.Camera.OCR.MrzScanListener;
import com.zenlabex.sbd.Domain.MRZ;
import com.zenlabex.sbd.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraXFragment extends Fragment {
    /**
     * Line lengths that mark a recognized line as an MRZ candidate, along with any line longer
     * than 28 characters that contains a filler '<'.
     */
    private static final int TD1_LINE_LENGTH = 30;  // TD1 format
    private static final int TD2_LINE_LENGTH = 44;  // TD2 format
    private PreviewView previewView;
    private ExecutorService cameraExecutor;
    private ImageView greenBorder;
    private Overlay overlay;
    private TextRecognizer recognizer;
    private MrzScanListener scanListener;
    private ProcessCameraProvider cameraProvider;
    /**
     * Holds full MRZ strings already read once; a second read of the same string confirms the
     * result. It is cleared once a result is accepted.
     */
    private Map<String, Integer> mrzMap = new HashMap<>();
    private MRZ[] mrz = new MRZ[1];
    private boolean resultFound = false;
    /**
     * Stays null until the first global layout of previewView. Until then bindUseCases returns
     * without binding anything.
     */
    Size targetSize;
    public static boolean showBox = false;
    /**
     * The cutoff in yyyyMMdd form for the HKG check in extractMrz. The derived issue date must be
     * earlier than this for the document to be flagged.
     */
    public static String conditionDate = "20190514";
    public static int timeoutSec = 60000;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_x, container, false);
        TextView scanTitle = view.findViewById(R.id.howToScan);
        TextView content = view.findViewById(R.id.scanTDText);
        greenBorder = view.findViewById(R.id.greenBorder);

        content.setText(R.string.frs_cx_scanBefore);
        scanTitle.setText(R.string.frs_cx_scanBeforeDesc);
        greenBorder.setBackgroundResource(R.drawable.ssbd_light_border);

        overlay = view.findViewById(R.id.overlay);

        // This is posted so that it runs after greenBorder has been laid out. The overlay's
        // margins are reset and its cut-out is matched to the border's rect.
        greenBorder.post(new Runnable() {
            @Override
            public void run() {
                overlay.setOverlayMargins(0, 0, 0, 0);
                Rect rect = ViewUtils.getViewRect(greenBorder);
                overlay.setRect(rect);
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These objects are created in onViewCreated, so this assumes the view was created.
        // extractMrz also calls this method directly, to stop scanning and to drop the listener
        // after one result.
        cameraExecutor.shutdown();
        recognizer.close();
        scanListener = null;
    }

    @Override
    public void onResume() {
        // Binding is requested again on every resume. If the first request came before layout set
        // targetSize, this later call can still bind.
        requestCameraProvider();
        super.onResume();
    }

    private void requestCameraProvider() {
        // The listener runs on the main thread, where the CameraX binding and the previewView
        // lookups in bindUseCases take place.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        cameraProviderFuture.addListener(() -> onCameraProviderFuture(cameraProviderFuture), ContextCompat.getMainExecutor(requireContext()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        previewView = view.findViewById(R.id.previewView);

        // The listener removes itself, so targetSize is taken from the first layout only.
        previewView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout Changed Listener
                previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int width = previewView.getMeasuredWidth();
                int height = previewView.getMeasuredHeight();

                // In 90 and 270 degree rotations the width and height are swapped. This way
                // targetSize is given in the display's natural orientation, as the CameraX target
                // resolution expects.
                if (previewView.getDisplay().getRotation() == Surface.ROTATION_90 || previewView.getDisplay().getRotation() == Surface.ROTATION_270) {
                    int temp = width;
                    width = height;
                    height = temp;
                }

                targetSize = new Size(width, height);
            }
        });

        cameraExecutor = Executors.newSingleThreadExecutor();
        recognizer = TextRecognition.getClient(new TextRecognizerOptions.Builder().build());
        requestCameraProvider();
    }

    public void setScanListener(MrzScanListener listener) {
        this.scanListener = listener;
    }

    /**
     * If getting the provider fails or is interrupted, it returns with no camera bound and no
     * error shown.
     */
    private void onCameraProviderFuture(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
            bindUseCases(cameraProvider);
        } catch (ExecutionException | InterruptedException e) {
            return;
        }
    }

    private void bindUseCases(ProcessCameraProvider cameraProvider) {
        // This skips binding until layout has produced targetSize, and for good once an accepted
        // result has shut the analysis executor. Nothing here retries, so only a later
        // requestCameraProvider call will bind.
        if (targetSize == null || cameraExecutor.isShutdown()) return;
        this.cameraProvider = cameraProvider;

        Preview preview = new Preview.Builder()
                .setTargetResolution(targetSize)
                .setTargetRotation(previewView.getDisplay().getRotation())
                .build();

        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        // With KEEP_ONLY_LATEST, frames that arrive while recognition is still running are dropped
        // and only the newest one waits. The preview and the analysis use the same size and
        // rotation.
        ImageAnalysis imageAnalysis =
                new ImageAnalysis.Builder()
                        .setTargetResolution(targetSize)
                        .setTargetRotation(previewView.getDisplay().getRotation())
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();

        imageAnalysis.setAnalyzer(cameraExecutor, this::analyzeImage);

        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();

        // Everything is unbound first, because this runs from both onViewCreated and onResume and
        // the use cases must not be bound twice.
        cameraProvider.unbindAll();

        // bind to lifecycle:
        Camera camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageAnalysis);

        // Apply an exposure compensation index of -2
        CameraControl cameraControl = camera.getCameraControl();

        camera.getCameraInfo().getExposureState().isExposureCompensationSupported();

        ListenableFuture<Integer> future = cameraControl.setExposureCompensationIndex(-2);
        future.addListener(
                () -> logExposureResult(future),
                ContextCompat.getMainExecutor(requireContext())
        );
    }

    private void analyzeImage(ImageProxy imageProxy) {
        InputImage image = InputImage.fromMediaImage(imageProxy.getImage(), imageProxy.getImageInfo().getRotationDegrees());

        // The frame is only closed in the complete listener, after recognition has succeeded or
        // failed. CameraX delivers no further frame to the analyzer until it is closed. The
        // success listener has no executor given, so extractMrz runs on the main thread and can
        // touch the views.
        recognizer.process(image)
                .addOnSuccessListener(this::handleText)
                .addOnFailureListener(CameraXFragment::handleRecognitionError)
                .addOnCompleteListener(task -> onAnalysisComplete(imageProxy, task));
    }

    private static void handleRecognitionError(Exception e) {
    }


    private static void onAnalysisComplete(ImageProxy imageProxy, Task<Text> task) {
        imageProxy.close();
    }

    private static void logExposureResult(ListenableFuture<Integer> future) {
        try {
            int finalExposureValue = future.get();
            String finalLog = "Exposure set to: " + finalExposureValue;
        } catch (Exception e) {
            String finalLog = "Exposure adjustment failed: " + e.getMessage();
        }
    }


    private void handleText(Text visionText) {
        extractMrz(visionText);
    }

    private void extractMrz(Text visionText) {
        List<String> mrzText = new ArrayList<>();

        for (Text.TextBlock block : visionText.getTextBlocks()) {
            for (Text.Line line : block.getLines()) {
                // Spaces are removed and each '«' is turned into two '<' before the length test,
                // so a line read with those characters can still reach 30 or 44.
                String normalized = line.getText().replace(" ", "").replace("«", "<<");
                if (normalized.isEmpty()) continue;

                boolean looksLikeMrz =
                        normalized.length() == TD1_LINE_LENGTH ||
                                normalized.length() == TD2_LINE_LENGTH ||
                                (normalized.length() > 28 && normalized.contains("<"));

                // Candidate lines that start with "P<" or contain "RNIRELAND" are dropped. Lines
                // that remain are upper-cased with Locale.ROOT so that device locale can't change
                // the letters.
                if (looksLikeMrz && !normalized.startsWith("P<") && !normalized.contains("RNIRELAND")) {
                    mrzText.add(normalized.toUpperCase(Locale.ROOT));
                }
            }
        }

        MrzParser mrzParser = new MrzParser();
        // The parser gets every candidate line from the frame in reading order. A null result
        // means this frame gives no MRZ.
        MRZ mrz = mrzParser.parse(mrzText.toArray(new String[0]));
        if (mrz != null) {
            String mrzString = mrz.getFullString();
            // The first sighting is only recorded. Acting needs a second frame with the identical
            // full string, which filters out one-off misreads.
            if (!mrzMap.containsKey(mrzString)) {
                mrzMap.put(mrzString, 1);
            } else {


                boolean isExpired = false;
                if(mrz.getIssuerCountry().equals("HKG")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
                    Calendar cal = Calendar.getInstance();
                    Date today = cal.getTime();
                    // getYear counts from 1900, so this yields a two-digit pivot: in 2024 it gives
                    // 124 - 100 = 24. A birth year of "85" is above it and gets "19", while "10"
                    // gets "20".
                    int hundredYearsAgo = today.getYear() - 100;
                    String dobYear = mrz.getDateOfBirth().substring(0, 2);
                    try {
                        Date dateOfBirth;
                        if (Integer.parseInt(dobYear) > hundredYearsAgo) {
                            dateOfBirth = sdf.parse("19" + mrz.getDateOfBirth());
                        } else {
                            dateOfBirth = sdf.parse("20" + mrz.getDateOfBirth());
                        }

                        // The expiry year always gets the prefix "20".
                        Date expDate = sdf.parse("20" + mrz.getExpiryDate());

                        Calendar exp = Calendar.getInstance();
                        exp.setTime(expDate);

                        int dobInt = Integer.parseInt(sdf.format(dateOfBirth));
                        // The age is taken on the expiry date less 10 years, the issue date of a
                        // 10-year passport: the yyyyMMdd integers are subtracted and divided by
                        // 10000 to get whole years. A difference of 390286 gives 39.
                        Calendar issue = (Calendar) exp.clone();
                        issue.add(Calendar.YEAR, -10);
                        int age = (Integer.parseInt(sdf.format(issue.getTime())) - dobInt) / 10000;

                        // Subtract 10 years at age 21 or older, else 5 years
                        if (age >= 21) {
                            exp.add(Calendar.YEAR, -10);
                        } else {
                            exp.add(Calendar.YEAR, -5);
                        }

                        // The expiry moved back by the validity period (10 years at age 21 or
                        // more, 5 below) is used as the issue date and compared with
                        // conditionDate.
                        Date expirationDate = exp.getTime();

                        Date cutoffDate = sdf.parse(conditionDate);

                        if (expirationDate.getTime() < cutoffDate.getTime()) {
                            isExpired = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Non-HKG documents, and HKG documents that pass the check, are always set to
                // false. This keeps the flag non-null for the listener check below.
                if (mrz.getIssuerCountry().equals("HKG") && isExpired) {
                    mrz.setIsOldHksarPassport(true);
                } else {
                    mrz.setIsOldHksarPassport(false);
                }

                String documentNumber = mrz.getDocumentNumber();
                // The listener is called only when it is set and all seven values it receives are
                // non-null. Otherwise the result is dropped, but scanning still stops below.
                if (scanListener != null &&
                    mrz.getFullString() != null &&
                    mrz.getDocumentNumber() != null &&
                    mrz.getDateOfBirth() != null &&
                    mrz.getExpiryDate() != null &&
                    mrz.getIsOldHksarPassport() != null &&
                    mrz.getDocumentType() != null &&
                    mrz.getIssuerCountry() != null
                    ) {
                    scanListener.onMrzScanned(
                        mrz.getFullString(),
                            mrz.getDocumentNumber(),
                            mrz.getDateOfBirth(),
                            mrz.getExpiryDate(),
                            mrz.getIsOldHksarPassport(),
                            mrz.getDocumentType(),
                            mrz.getIssuerCountry()
                    );
                }

                mrzMap.clear();
                cameraProvider.unbindAll();
                // This shuts the analysis executor, closes the recognizer and nulls scanListener,
                // so no later frame can deliver a second result.
                onDestroy();

                // getView is used here because this runs on the main thread while the fragment's
                // view exists. The border and texts switch to the scanning state.
                TextView scanTitle = getView().findViewById(R.id.howToScan);
                TextView content = getView().findViewById(R.id.scanTDText);
                ImageView greenBorder = getView().findViewById(R.id.greenBorder);
                greenBorder.setBackgroundResource(R.drawable.ssbd_green_border);

                content.setText(R.string.frs_cx_scaning);
                scanTitle.setText(R.string.frs_cx_scaningDesc);
            }
        }
    }
}
