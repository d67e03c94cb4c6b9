package org.solvoto.app.clean.presentation.util.extension

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.LinkedList

import org.mp4parser.Container
import org.mp4parser.muxer.Movie
import org.mp4parser.muxer.Track
import org.mp4parser.muxer.builder.DefaultMp4Builder
import org.mp4parser.muxer.container.mp4.MovieCreator
import org.mp4parser.muxer.tracks.AppendTrack
import org.mp4parser.muxer.tracks.ClippedTrack

object VideoTrimmerUtils {
    /**
     * Returns a sync-sample time in seconds near cutHere. With next, it is the first one after
     * cutHere; otherwise it is the last one at or before it (0.0 if cutHere precedes the second).
     * Past the final sync sample, next gives the track's end; otherwise the final one is returned.
     */
    private fun correctTimeToSyncSample(track: Track, cutHere: Double, next: Boolean): Double {
        val timeOfSyncSamples = DoubleArray(track.syncSamples.size)
        var currentTime = 0.0
        var currentSample: Long = 0
        for (duration in track.sampleDurations) {
            // Sync sample numbers are 1-based and must be sorted for binarySearch, so the counter
            // is incremented before the lookup.
            if (Arrays.binarySearch(track.syncSamples, ++currentSample) >= 0) {
                timeOfSyncSamples[Arrays.binarySearch(track.syncSamples, currentSample)] =
                    currentTime
            }
            // Durations are in timescale units; 1001 at timescale 30000 adds about 0.0334 s.
            currentTime += duration.toDouble() / track.trackMetaData.timescale
        }

        var previous = 0.0
        for (timeOfSyncSample in timeOfSyncSamples) {
            if (timeOfSyncSample > cutHere) {
                return if (next) timeOfSyncSample else previous
            }
            previous = timeOfSyncSample
        }
        return if (next) currentTime else timeOfSyncSamples[timeOfSyncSamples.size - 1]
    }

    @Throws(IOException::class)
    fun genVideoUsingMp4Parser(
        src: File,
        dst: File,
        startMs: Long,
        endMs: Long
    ): File {
        // Integer division drops the sub-second part first: 2500 ms becomes 2.0 s.
        val startTime1 = (startMs / 1000).toDouble()
        val endTime1 = (endMs / 1000).toDouble()

        val videoMovie: Movie = MovieCreator.build(src.absolutePath)

        // remove all tracks we will create new tracks from the old
        val tracks = videoMovie.tracks
        // The original tracks were read above; the movie is refilled below with clipped versions
        // only.
        videoMovie.tracks = LinkedList()

        var startTime = startTime1
        var endTime = endTime1
        var timeCorrected = false

        // Here we try to find a track that has sync samples. Since we can only start decoding
        // at such a sample we SHOULD make sure that the start of the new fragment is exactly
        // such a frame
        for (track in tracks) {
            if (track.syncSamples != null && track.syncSamples.isNotEmpty()) {
                // Only one track may move the cut points; a second track with sync samples throws.
                if (timeCorrected) {
                     throw RuntimeException("The startTime has already been corrected by another track with SyncSample. Not Supported.");
                }
                // Start snaps back to a sync sample so the clip begins on a frame that decodes on
                // its own; end snaps forward.
                startTime = correctTimeToSyncSample(track, startTime1, false)
                endTime = correctTimeToSyncSample(track, endTime1, true)
                timeCorrected = true
            }
        }

        for (track in tracks) {
            var currentSample: Long = 0
            var currentTime = 0.0
            var lastTime = -1.0
            var startSample1 = -1L
            var endSample1 = -1L

            for (i in track.sampleDurations.indices) {
                val delta = track.sampleDurations[i]

                // The currentTime > lastTime check skips zero-duration samples, so among samples
                // sharing a start time the first is kept; indices here are 0-based.
                if (currentTime > lastTime &&
                    currentTime <= startTime
                ) {
                    // current sample is still before the new starttime
                    startSample1 = currentSample
                }
                if (currentTime > lastTime &&
                    currentTime <= endTime
                ) {
                    // current sample is after the new start time and still before the new endtime
                    endSample1 = currentSample
                }
                lastTime = currentTime
                currentTime += delta.toDouble() / track
                    .trackMetaData
                    .timescale
                currentSample++
            }
            videoMovie.addTrack(
                AppendTrack(
                    ClippedTrack(
                        track, startSample1, endSample1
                    )
                )
            )
        }
        dst.parentFile.mkdirs()
        if (!dst.exists()) {
            dst.createNewFile()
        }

        val out: Container = DefaultMp4Builder().build(videoMovie)
        // Opening the stream truncates any existing content of dst.
        val fos = FileOutputStream(dst)
        val fco: FileChannel = fos.channel
        try {
            out.writeContainer(fco)
        } finally {
            fco.close()
            fos.close()
        }

        return dst
    }

}
