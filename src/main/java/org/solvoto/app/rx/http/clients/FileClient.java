/*
 * Uploads files in two steps. First a gateway call (putFile) registers the content type, size and
 * target service and returns an upload URL, headers and a storage path. Then the file bytes are
 * sent to that URL through the upload service. The plain uploadFile variants emit only the path
 * once the upload finishes. The progress variants wrap the body in a CountingRequestBody and emit
 * (fraction, path) pairs as bytes are written. Content types come from the file extension through
 * MimeTypeMap, falling back to a caller-supplied default.
 */
package org.solvoto.app.rx.http.clients;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.util.Pair;

import com.google.gson.Gson;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.solvoto.app.rx.http.service.FileRxService;
import org.solvoto.app.rx.http.service.UploadRxService;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.model.entity.GwResume;
import org.solvoto.app.rx.model.entity.file.GwFileUploadResponse;
import org.solvoto.app.rx.model.response.CountingRequestBody;
import org.solvoto.app.rx.model.utils.GwApiGatewayRequestUtils;
import org.solvoto.app.rx.libs.utils.NumberUtils;

import timber.log.Timber;

public class FileClient extends ClientBase implements FileClientType {

    /**
     * Gateway service names passed to putFileRequest; the two-argument uploadFile passes an empty
     * name instead, and uploadFileProgress passes null.
     */
    private static final String MESSENGER_GW_SERVICE = "messenger";
    private static final String EXPERIENCES_GW_SERVICE = "experiences";
    private static final String VIDEO_DEFAULT_CONTENT_TYPE = "video/mp4";


    private FileRxService fileRxService;
    private UploadRxService uploadRxService;
    private Gson gson;

    public FileClient(FileRxService fileRxService,
                      UploadRxService uploadRxService,
                      Gson gson) {
        super();
        this.fileRxService = fileRxService;
        this.uploadRxService = uploadRxService;
        this.gson = gson;
    }

    @Override
    public Observable<String> uploadFile(File inputFile, String defaultContentType) {
        return uploadFile(inputFile, defaultContentType, "");
    }

    @Override
    public Observable<String> uploadVideoForExperiences(File videoFile) {
        return uploadFile(videoFile, VIDEO_DEFAULT_CONTENT_TYPE, EXPERIENCES_GW_SERVICE);
    }

    @Override
    public Observable<String> uploadFile(File inputFile, String defaultContentType, String gwService) {
        // Null, missing or directory inputs produce an IllegalArgumentException as an error item
        // rather than a thrown exception.
        if (inputFile != null && inputFile.exists() && !inputFile.isDirectory()) {
            String absPath = inputFile.getAbsolutePath();
            // Takes the text after the last dot; with no dot, lastIndexOf gives -1 and
            // substring(0) keeps the whole path as the lookup key.
            String extension = absPath.substring(absPath.lastIndexOf(".") + 1);
            if (extension != null) {
                // The type guessed from the extension wins over the given default
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
                String contentType = !TextUtils.isEmpty(mimeType) ? mimeType : defaultContentType;
                Long filesize = inputFile.length();
                RequestBody rb = RequestBody.create(MediaType.parse(contentType), inputFile);
                // The byte upload is a Completable; andThen re-emits the gateway payload so that
                // its path becomes the result. A failure at either step ends the stream with that
                // error.
                return fileRxService.putFile(GwApiGatewayRequestUtils.putFileRequest(contentType, filesize, gwService))
                        .lift(apiErrorOperator(gson))
                        .flatMap(fileUpload -> uploadRxService.uploadFile(fileUpload.getPayload().getUploadUrl(), rb, fileUpload.getPayload().getHeaders())
                                .andThen(Observable.just(fileUpload.getPayload())))
                        .map(GwFileUploadResponse::getPath)
                        .subscribeOn(Schedulers.io());
            }
            return Observable.error(new IllegalArgumentException("invalid file"));
        }
        return Observable.error(new IllegalArgumentException("invalid file"));
    }

    @Override
    public Observable<Pair<Double, String>> uploadFileProgress(GwResume gwResume, String fileContentType) {
        // The size comes from the resume record as text and is parsed with
        // NumberUtils.tryParseLong.
        String absPath = gwResume.getFileObject().getAbsolutePath();
        String extension = absPath.substring(absPath.lastIndexOf(".") + 1);
        if (extension != null) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            String contentType = !TextUtils.isEmpty(mimeType) ? mimeType : fileContentType;
            return fileRxService.putFile(GwApiGatewayRequestUtils.putFileRequest(contentType, NumberUtils.tryParseLong(gwResume.getFileSize()), null))
                    .lift(this.apiErrorOperator(gson))
                    .flatMap(filegateApiResponse -> {
                        // Every progress fraction is paired with the same gateway-assigned path,
                        // and the Flowable is turned back into an Observable for the caller.
                        return this.uploadFile(gwResume.getFileObject(), filegateApiResponse.getPayload().getUploadUrl(), filegateApiResponse.getPayload().getHeaders(), contentType)
                                .map(rcp -> new Pair<>(rcp, filegateApiResponse.getPayload().getPath()))
                                .toObservable()
                                .subscribeOn(Schedulers.io());
                    });
        }
        return Observable.error(new IllegalArgumentException("invalid file"));
    }

    @Override
    public Observable<Pair<Double, String>> uploadFileProgressForMessenger(File file) {
        // May be null for an unknown extension; the same value goes to the gateway and serves as
        // the body's fallback type.
        String contentType = getFileMimeType(file);
        return fileRxService.putFile(GwApiGatewayRequestUtils.putFileRequest(contentType, file.length(), MESSENGER_GW_SERVICE))
                .subscribeOn(Schedulers.io())
                .lift(this.apiErrorOperator(gson))
                .flatMap(filegateApiResponse -> this.uploadFile(file, filegateApiResponse.getPayload().getUploadUrl(), filegateApiResponse.getPayload().getHeaders(), contentType)
                        .map(rcp -> new Pair<>(rcp, filegateApiResponse.getPayload().getPath()))
                        .toObservable());
    }

    private RequestBody createRequestBody(final GwResume gwResume) {
        return RequestBody.create(gwResume.getFileObject(), MediaType.parse(gwResume.getFileMimeType()));
    }

    public RequestBody createRequestBody(File file, String defaultContentType) {
        // The file's own extension takes precedence, and the given type is used only when that
        // lookup is empty. MediaType.get throws on a malformed type, whereas parse would return
        // null. When both are missing, the body has no media type.
        String contentType = getFileMimeType(file);
        return RequestBody.create(file, !TextUtils.isEmpty(contentType) ? MediaType.parse(contentType) : (defaultContentType != null ? MediaType.get(defaultContentType) : null));
    }

    private MultipartBody.Part createMultipartBody(final GwResume gwResume, FlowableEmitter<Double> e) {
        return MultipartBody.Part.createFormData("upload", gwResume.getFileObject().getName(), createCountingRequestBody(gwResume, e));
    }

    /**
     * m4a is mapped by hand to "audio/m4a" before MimeTypeMap is consulted, so "memo.M4A" matches
     * case-insensitively. Other extensions are lower-cased first, and an unknown one returns null.
     */
    public String getFileMimeType(File file) {
        String absPath = file.getAbsolutePath();
        String extension = absPath.substring(absPath.lastIndexOf(".") + 1);
        String mimeType = null;
        if(extension.equalsIgnoreCase("m4a")) {
            mimeType = "audio/m4a";
        } else {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeType = mime.getMimeTypeFromExtension(extension.toLowerCase());
        }
        return mimeType;
    }

    private RequestBody createCountingRequestBody(final GwResume gwResume, final FlowableEmitter<Double> e) {
        RequestBody rb =  createRequestBody(gwResume);
        return new CountingRequestBody(rb, (bytesWritten, contentLength) -> {
            // Fraction of the body written so far: 512 of 2048 bytes gives 0.25. Because the
            // division is in double, a zero content length yields NaN or Infinity rather than an
            // exception.
            double progress = 1.0 * bytesWritten / contentLength;
            e.onNext(progress);
        });
    }

    private RequestBody createCountingRequestBody(RequestBody rb, final FlowableEmitter<Double> e) {
        return new CountingRequestBody(rb, (bytesWritten, contentLength) -> {
            double progress = 1.0 * bytesWritten / contentLength;
            e.onNext(progress);
        });
    }

    /**
     * output is the upload URL and headers are those the gateway returned for it. The Flowable
     * emits progress fractions and completes when the upload single succeeds.
     */
    public Flowable<Double> uploadFile(File file, String output, Map<String, String> headers, String contentType) {
        RequestBody rb = createRequestBody(file, contentType);

        // LATEST keeps only the newest fraction when the subscriber lags, so intermediate values
        // may be dropped.
        return Flowable.create(emitter -> {
            // setDisposable ties the HTTP call to the Flowable, so cancelling downstream also
            // disposes the upload.
            emitter.setDisposable(uploadRxService.uploadFileSingle(output, createCountingRequestBody(rb, emitter), headers)
                    .doOnSuccess(responseBody -> emitter.onComplete())
                    .doOnError(emitter::tryOnError)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            responseBody -> {
                                // The emitter has already completed by now; reading string()
                                // consumes the body only for debug logging.
                                Timber.d("uploadFile" + responseBody.string());
                            },
                            emitter::tryOnError));
        }, BackpressureStrategy.LATEST);
    }

}
