/*
 * Uploads local files in two steps: a gateway command sent through prepareCommandWithResponse asks
 * for an upload slot, giving the content type, byte size and gateway service, and the reply is
 * parsed into a GwFileUploadResponse. Its uploadUrl and headers then drive the byte transfer, and
 * the path from that same reply is what callers receive. The plain variants send the body through
 * UploadRxService and emit the path once the transfer completes. The progress variants stream
 * FileClient progress values, each paired with that path. No bytes are sent before the slot reply
 * arrives, because the URL comes from it.
 */
package org.solvoto.app.rx.ws

import android.text.TextUtils
import android.webkit.MimeTypeMap

import androidx.core.util.Pair

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

import org.solvoto.app.rx.http.clients.FileClient
import org.solvoto.app.rx.http.service.UploadRxService
import org.solvoto.app.rx.http.type.FileClientType
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.GwResume
import org.solvoto.app.rx.model.entity.file.GwFileUploadResponse
import org.solvoto.app.rx.model.utils.GwApiGatewayRequestUtils
import org.solvoto.app.rx.libs.utils.NumberUtils
import org.solvoto.app.rx.ws.base.GatewayApiUtilsBase
import org.solvoto.app.rx.ws.base.GatewayRxClientBase
import org.phoenixframework.channels.Envelope

class FileWebSocketClient(
    val uploadRxService: UploadRxService, val fileClient: FileClient
) : GatewayRxClientBase(), FileClientType {


    /**
     * Gateway service names passed to putFileRequest, plus the fallback content type used for
     * experience videos.
     */
    companion object {
        const val EXPERIENCES_GW_SERVICE = "experiences"
        const val MESSENGER_GW_SERVICE = "messenger"
        const val VIDEO_DEFAULT_CONTENT_TYPE = "video/mp4"

    }

    /**
     * Delegates with an empty string as the gateway service.
     */
    override fun uploadFile(file: File, defaultContentType: String?): Observable<String> {
        return uploadFile(file, defaultContentType, "")
    }

    /**
     * Experience videos fall back to video/mp4 when the extension maps to no known MIME type.
     */
    override fun uploadVideoForExperiences(file: File): Observable<String> {
        return uploadFile(file, VIDEO_DEFAULT_CONTENT_TYPE, EXPERIENCES_GW_SERVICE)
    }

    override fun uploadFile(
        file: File,
        defaultContentType: String?,
        gwService: String?,
    ): Observable<String> {

        // A missing path or a directory gives an error emission rather than a thrown exception,
        // and no gateway command is sent.
        return if (!file.exists() || file.isDirectory) {

            Observable.error(IllegalArgumentException("invalid file"))
        } else {

            val path = file.absolutePath
            // Takes the text after the last dot: for /sdcard/clip.MP4 this is MP4, lowercased to
            // mp4 before the lookup; a path with no dot gives lastIndexOf -1, so the whole path
            // becomes the extension.
            val extension = path.substring(path.lastIndexOf(".") + 1)
            if (extension != null) {
                val mime = MimeTypeMap.getSingleton()
                val mimeType = mime.getMimeTypeFromExtension(extension.lowercase())
                // TextUtils.isEmpty treats both a null and an empty lookup result as unknown and
                // switches to defaultContentType, which may itself be null.
                val contentType =
                    if (TextUtils.isEmpty(mimeType)) defaultContentType else mimeType
                // The length is read once here and sent in the slot request, while the body reads
                // the file only when the upload runs.
                val fileSize = file.length()
                val body = file.asRequestBody((contentType?.toMediaTypeOrNull()))

                val apiRequest =
                    GwApiGatewayRequestUtils.putFileRequest(contentType, fileSize, gwService)

                // Only envelopes that pass checkEnvelope are parsed, from the JSON under the
                // response key; otherwise the payload of an empty wrapper is returned. The path is
                // emitted only after the upload Completable finishes.
                prepareCommandWithResponse(apiRequest) { envelope: Envelope, gson: Gson ->

                    if (GatewayApiUtilsBase.checkEnvelope(envelope)) {

                        // The anonymous TypeToken subclass keeps the nested generic type at
                        // runtime, so Gson can build a GwFileUploadResponse instead of a raw map.
                        val typeToken: Type =
                            object :
                                TypeToken<GwApiGatewayResponse<GwFileUploadResponse>>() {}.type

                        gson.fromJson<GwApiGatewayResponse<GwFileUploadResponse>>(
                            envelope.payload["response"].toString(),
                            typeToken
                        ).payload

                    } else {
                        GwApiGatewayResponse<GwFileUploadResponse>().payload
                    }

                }.flatMapObservable { uploadResponse: GwFileUploadResponse ->

                    uploadRxService.uploadFile(
                        uploadResponse.uploadUrl,
                        body,
                        uploadResponse.headers
                    ).andThen(Observable.just(uploadResponse.path))
                }.subscribeOn(Schedulers.io())

            } else {
                Observable.error(IllegalArgumentException("invalid file"))
            }

        }
    }

    /**
     * Emits one Pair per progress value from FileClient, each carrying the path from the slot
     * reply, so subscribers get progress and the final path together.
     */
    override fun uploadFileProgress(
        resume: GwResume,
        defaultContentType: String?
    ): Observable<Pair<Double, String>> {
        val path = resume.fileObject.absolutePath
        val extension = path.substring(path.lastIndexOf(".") + 1)
        return if (extension != null) {
            val mime = MimeTypeMap.getSingleton()
            val mimeType = mime.getMimeTypeFromExtension(extension.lowercase())
            val contentType =
                if (TextUtils.isEmpty(mimeType)) defaultContentType else mimeType


            // The size comes from resume.fileSize parsed by NumberUtils.tryParseLong rather than
            // from the file, and the gateway service is null.
            prepareCommandWithResponse(
                GwApiGatewayRequestUtils.putFileRequest(
                    contentType,
                    NumberUtils.tryParseLong(resume.fileSize),
                    null
                )
            ) { envelope: Envelope, gson: Gson ->

                if (GatewayApiUtilsBase.checkEnvelope(envelope)) {

                    val typeToken: Type =
                        object : TypeToken<GwApiGatewayResponse<GwFileUploadResponse>>() {}.type

                    gson.fromJson<GwApiGatewayResponse<GwFileUploadResponse>>(
                        envelope.payload["response"].toString(),
                        typeToken
                    ).payload

                } else {
                    GwApiGatewayResponse<GwFileUploadResponse>().payload
                }

            }.flatMapObservable { uploadResponse: GwFileUploadResponse ->

                fileClient.uploadFile(
                    resume.fileObject,
                    uploadResponse.uploadUrl,
                    uploadResponse.headers,
                    contentType
                )
                    .map { progress: Double ->
                        Pair(progress, uploadResponse.path)
                    }.toObservable()

            }

        } else {
            Observable.error(IllegalArgumentException("invalid file"))
        }
    }

    /**
     * Here the MIME type comes from FileClient.getFileMimeType, and the same value goes to both
     * the slot request and the transfer, so the two agree.
     */
    override fun uploadFileProgressForMessenger(file: File): Observable<Pair<Double, String>> {
        val contentType = fileClient.getFileMimeType(file)

        val fileSize = file.length()


        return prepareCommandWithResponse(
            GwApiGatewayRequestUtils.putFileRequest(
                contentType, fileSize, MESSENGER_GW_SERVICE
            )
        ) { envelope: Envelope, gson: Gson ->

            if (GatewayApiUtilsBase.checkEnvelope(envelope)) {

                val typeToken: Type =
                    object : TypeToken<GwApiGatewayResponse<GwFileUploadResponse>>() {}.type

                gson.fromJson<GwApiGatewayResponse<GwFileUploadResponse>>(
                    envelope.payload["response"].toString(), typeToken
                ).payload

            } else {
                GwApiGatewayResponse<GwFileUploadResponse>().payload
            }

        }.subscribeOn(Schedulers.io()).flatMapObservable { uploadResponse: GwFileUploadResponse ->

            fileClient.uploadFile(
                file, uploadResponse.uploadUrl, uploadResponse.headers, contentType
            )
                .map { progress: Double ->
                    Pair(progress, uploadResponse.path)
                }.toObservable()

        }

    }

}
