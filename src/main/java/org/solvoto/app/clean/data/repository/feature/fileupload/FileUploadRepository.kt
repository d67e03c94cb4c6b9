/*
 * Uploads gallery media and reports each step as a Flow of MediaFile copies carrying an updated
 * UploadStatus. A photo takes two calls: the gateway API returns an upload URL, headers and a
 * path, then the S3 API sends the bytes, and the gateway path becomes the file's path and guid. A
 * video is split into part files. The gateway prepares a multipart upload with one entry per part,
 * and the parts go up concurrently under a semaphore with retries. The ETags collected from the
 * parts are then sent back to the gateway to complete the upload. Exceptions reaching the outer
 * flow are turned into a final Error or Canceled emission instead of propagating to the collector.
 */
package org.solvoto.app.clean.data.repository.feature.fileupload

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Semaphore
import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.domain.model.feature.fileupload.UploadStatus
import org.solvoto.app.clean.domain.repository.feature.fileupload.FileUploadRepositoryContract
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.updateStatus
import org.solvoto.app.clean.presentation.util.extension.FileUtils
import org.solvoto.app.clean.presentation.util.extension.toFile
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.file.GwFileUploadResponse
import org.solvoto.app.tools.dagger.Injector

/**
 * Holds only immutable dependencies. Each video upload keeps its ETag map, semaphore and counter
 * local to one call, so concurrent uploads of different files share none of them.
 */
class FileUploadRepository(
    private val gwFileUploadApi: GwFileUploadApiContract,
    private val s3UploadApi: S3FileUploadApiContract,
    private val context: Context
) : BaseRepository(), FileUploadRepositoryContract {

    companion object {
        /**
         * Caps how many parts of one video are uploading at the same moment.
         */
        private const val MAX_PARALLEL_UPLOADS = 5
        /**
         * Passed as the size argument to FileUtils.splitBySize, in whatever unit that function
         * expects.
         */
        private const val VIDEO_PART_SIZE = 7L
    }

    override fun uploadFileToServer(mediaFile: MediaFile): Flow<MediaFile> = flow {
        // Without a uri, one Error is emitted and the flow completes without any network call.
        val uri = mediaFile.uri ?: run {
            emit(mediaFile.updateStatus(UploadStatus.Error("File not found")))
            return@flow
        }

        // Progress(-1) signals that work has started. No computed percentage (0 to 100) produces a
        // negative value.
        emit(
            when (mediaFile) {
                is PhotoFile -> mediaFile.copy(status = UploadStatus.Progress(-1))
                is VideoFile -> mediaFile.copy(status = UploadStatus.Progress(-1))
            }
        )

        when (mediaFile) {
            is PhotoFile -> {
                val s3UploadResult = uploadImage(uri)
                emit(
                    when (s3UploadResult) {
                        is BaseResponse.Failure -> mediaFile.copy(status = UploadStatus.Error(s3UploadResult.code.toString()))
                        is BaseResponse.Success -> {
                            // The single gateway path is stored as both path and guid.
                            mediaFile.copy(
                                path = s3UploadResult.data,
                                guid = s3UploadResult.data,
                                status = UploadStatus.Uploaded
                            )
                        }
                    }
                )
            }

            is VideoFile -> uploadSegmentedVideo(mediaFile).collect { file -> emit(file) }
        }
    }.catch { th ->
        val error = if (th is java.util.concurrent.CancellationException)
            UploadStatus.Canceled else
            UploadStatus.Error(th.message ?: "Unknown error")
        // Only status is replaced on the original mediaFile, so a path or guid from an earlier
        // emission is not carried into this final one.
        emit(
            when (mediaFile) {
                is PhotoFile -> mediaFile.copy(status = error)
                is VideoFile -> mediaFile.copy(status = error)
            }
        )
    }

    override suspend fun cancelUpload(fileId: String) {

    }

    /**
     * Either step's Failure is returned unchanged. On success the S3 payload is discarded and the
     * gateway's path is returned instead.
     */
    private suspend fun uploadImage(photoUri: Uri): BaseResponse<String> {
        val gwUploadResult = gwFileUploadApi.uploadImage(photoUri)
        when (gwUploadResult) {
            is BaseResponse.Failure -> return gwUploadResult
            is BaseResponse.Success -> {
                // The gateway response supplies both where to send the bytes and the path the file
                // will have afterwards.
                val s3UploadResult = gwUploadResult.data.let { uploadToken ->
                    s3UploadApi.uploadImage(
                        uri = photoUri,
                        uploadUrl = uploadToken.uploadUrl,
                        headers = uploadToken.headers
                    )
                }

                when (s3UploadResult) {
                    is BaseResponse.Failure -> return s3UploadResult
                    is BaseResponse.Success -> return BaseResponse.Success(gwUploadResult.data.path)
                }
            }
        }

    }

    internal suspend fun uploadSegmentedVideo(videoFile: VideoFile): Flow<MediaFile> = flow {
        // If there is no uri or no readable file, an error status is emitted and the flow ends.
        val videoUri = videoFile.uri ?: run {
            emit(videoFile.copy(status = UploadStatus.Error("File not found")))
            return@flow
        }
        // A null result from toFile means no local file could be obtained, which is reported the
        // same way as a missing uri.
        val file = videoUri.toFile(context) ?: run {
            emit(videoFile.copy(status = UploadStatus.Error("File not found")))
            return@flow
        }

        // List order matters: parts[i] is paired with the gateway's i-th upload entry in
        // uploadPartsInParallel.
        val parts = with(FileUtils) { file.splitBySize(context, VIDEO_PART_SIZE) }

        emit(videoFile.copy(status = UploadStatus.Progress(0)))

        // The gateway is told the part count and returns one upload entry per part.
        val multipartPreparationResult = gwFileUploadApi.uploadVideoMultipart(videoUri, parts.size)
        if (multipartPreparationResult is BaseResponse.Failure) {
            emit(videoFile.copy(status = UploadStatus.Error(multipartPreparationResult.code.toString())))
            return@flow
        }

        // After the Failure check, Success is the only remaining case, so the cast holds.
        val uploadUrls = (multipartPreparationResult as BaseResponse.Success).data
        // Concurrent map because parts write to it from parallel coroutines. It is keyed by the
        // gateway's part number, not by list index.
        val eTagMap = ConcurrentHashMap<Int, String>()

        // A part that fails all its retries throws out of coroutineScope, which cancels the other
        // parts before the exception lands here.
        try {
            uploadPartsInParallel(
                videoFile = videoFile,
                infoParts = uploadUrls,
                parts = parts,
                eTagMap = eTagMap,
                flowCollector = this,
                MAX_PARALLEL_UPLOADS
            )
        } catch (e: Exception) {
            emit(videoFile.copy(status = UploadStatus.Error("Upload failed: ${e.message}")))
            return@flow
        }

        // The first entry's path names the whole video. An empty list throws here, and the catch
        // in uploadFileToServer turns that into an Error.
        val path = uploadUrls.first().path
        // Parts whose successful upload returned no ETag are absent from the map sent here.
        val completionResult = gwFileUploadApi.uploadVideoMultipartCompletion(path, eTagMap)
        when (completionResult) {
            is BaseResponse.Failure -> emit(videoFile.copy(status = UploadStatus.Error(completionResult.code.toString())))
            is BaseResponse.Success -> emit(videoFile.copy(path = path, guid = path, status = UploadStatus.Uploaded))
        }
    }

    internal suspend fun uploadPartsInParallel(
        videoFile: VideoFile,
        infoParts: List<GwFileUploadResponse>,
        parts: List<File>,
        eTagMap: ConcurrentHashMap<Int, String>,
        flowCollector: FlowCollector<MediaFile>,
        maxParallelUploads: Int
    ) {
        // If any async job throws, coroutineScope cancels its siblings and rethrows once they
        // finish.
        coroutineScope {
            val semaphore = Semaphore(maxParallelUploads)
            val completedUploads = AtomicInteger(0)
            // infoParts and parts must line up by index. A URL without a matching part file throws
            // inside its job.
            val uploadJobs = infoParts.mapIndexed { index, partInfo ->
                async {
                    // Every job starts at once, but acquiring inside the job lets at most
                    // maxParallelUploads run the upload itself.
                    semaphore.acquire()
                    try {
                        uploadPartWithRetries(partInfo, parts[index], eTagMap, 3)
                    } finally {
                        semaphore.release()
                    }
                }
            }

            // Jobs are awaited in list order, so a part that finishes early is only counted once
            // every earlier part is done.
            for (job in uploadJobs) {
                job.await()
                // With 3 parts this emits 33 (33.3 truncated), 66 (66.7 truncated), then 100.
                val progress =
                    completedUploads.incrementAndGet().toDouble() / parts.size.toDouble() * 100
                flowCollector.emit(
                    videoFile.copy(status = UploadStatus.Progress(progress.toInt()))
                )
            }
        }
    }

    internal suspend fun uploadPartWithRetries(
        partInfo: GwFileUploadResponse,
        partFile: File,
        eTagMap: ConcurrentHashMap<Int, String>,
        maxRetries: Int
    ) {
        var retryCount = 0
        var backoffTime = 1000L

        // With maxRetries of zero or less the loop never runs and the part is silently skipped.
        // With 3, there are up to three attempts.
        while (retryCount < maxRetries) {
            when (val uploadResult =
                s3UploadApi.uploadVideo(partFile, partInfo.uploadUrl, partInfo.headers)) {
                is BaseResponse.Success -> {
                    // A success with null data ends the retries without recording an ETag.
                    uploadResult.data?.let { eTag -> eTagMap[partInfo.part] = eTag }
                    return
                }

                is BaseResponse.Failure -> {
                        // Every failed attempt is logged, not only the last, with code -1 when the
                        // response has none.
                        Bundle().apply {
                            putLong("userId", Injector.getUserId())
                            putInt("part", partInfo.part)
                            putString("uploadUrl", partInfo.uploadUrl)
                            putInt("code", uploadResult.code ?: -1)
                        }.let {
                            FirebaseAnalytics.getInstance(context)
                                .logEvent("UploadVideoPart", it)
                        }
                    retryCount++
                    if (retryCount < maxRetries) {
                        // Exponential backoff before the next attempt
                        delay(backoffTime)
                        // Delays grow 1000 to 1500 to 2250 ms; with maxRetries 3 only the first
                        // two are used.
                        backoffTime = (backoffTime * 1.5).toLong()
                    } else {
                        // Thrown after the final attempt, this propagates through async and
                        // cancels the video's other parts.
                        throw Exception("Failed to upload part ${partInfo.part}")
                    }
                }
            }
        }
    }
}
