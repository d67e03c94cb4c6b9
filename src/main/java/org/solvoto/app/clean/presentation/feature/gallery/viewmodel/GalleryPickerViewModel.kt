/*
 * Backs a gallery picker screen. It loads device media through one of three use cases and keeps
 * the photos and videos the user has picked in two ordered lists. It then republishes the full
 * media list with each item's selected flag and 1-based selection order. A click goes through
 * onItemClick, which applies the pick limits and the current selection state, updates the matching
 * selection list, and then rebuilds the flags in allMedia through onSelect or onDeselect. The
 * selection lists are the reference, and the flags on the media items are recomputed from them on
 * each load and each change.
 */
package org.solvoto.app.clean.presentation.feature.gallery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryContentUseCase
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryImagesUseCase
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryVideosUseCase
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.feature.gallery.model.BalloonPickerModel
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import timber.log.Timber

class GalleryPickerViewModel(
    private val getGalleryContentUseCase: GetGalleryContentUseCase,
    private val getGalleryImagesUseCase: GetGalleryImagesUseCase,
    private val getGalleryVideosUseCase: GetGalleryVideosUseCase,
) : BaseViewModel() {
    /**
     * Limits photos only and starts at 0, so every click on an unselected photo is refused until
     * setMaxSelectionAllowed raises it. Videos have a fixed limit of one, as set in
     * isMaximumSelectedItemReached.
     */
    private var maxSelectionAllowed = 0
    private val _allMedia by lazy { MutableLiveData<List<MediaFile>>() }
    val allMedia: LiveData<List<MediaFile>> = _allMedia

    private val _selectionState by lazy { MutableLiveData<GalleryPickerSelectionState>(GalleryPickerSelectionState.Default) }
    var selectionState: LiveData<GalleryPickerSelectionState> = _selectionState

    private val _balloonData by lazy { MutableLiveData<BalloonPickerModel>() }
    val balloonData: LiveData<BalloonPickerModel> = _balloonData
    /**
     * Set to true by loadBalloonData, and nothing here sets it back to false.
     */
    var isBalloonDataLoaded = false

    private val _selectedImages by lazy { MutableLiveData<List<PhotoFile>>(listOf()) }
    val selectedImages: LiveData<List<PhotoFile>> = _selectedImages
    /**
     * Follows every new list assigned to _selectedImages, computing the size only while it has an
     * active observer.
     */
    val selectedImagesSize: LiveData<Int> = _selectedImages.map { it.size }

    private val _selectedVideos by lazy { MutableLiveData<List<VideoFile>>(listOf()) }
    val selectedVideos: LiveData<List<VideoFile>> = _selectedVideos

    /**
     * Appends each given photo to the current selection and publishes once per file. Paths are not
     * checked, so a file already present is added again. For example, selection [a] with list [b,
     * c] ends as [a, b, c], which later gives orders 1, 2 and 3.
     */
    internal fun setAttachedImages(list: List<PhotoFile>) {
        list.forEach { file ->
            if (_selectedImages.value.isNullOrEmpty())
                _selectedImages.value = listOf(file)
            else
                _selectedImages.value = _selectedImages.value?.toMutableList()?.also {
                    it.add(file)
                }
        }
    }

    /**
     * Appends to the video selection list in the same way that setAttachedImages appends to the
     * photo list.
     */
    internal fun setAttachedVideos(list: List<VideoFile>) {
        list.forEach { file ->
            if (_selectedVideos.value.isNullOrEmpty())
                _selectedVideos.value = listOf(file)
            else
                _selectedVideos.value = _selectedVideos.value?.toMutableList()?.also {
                    it.add(file)
                }
        }

    }

    val selectedVideosSize: LiveData<Int> = _selectedVideos.map { it.size }
    /**
     * updateState stamps the use case result with selection flags before it is published, so items
     * picked before a reload still show as selected.
     */
    fun getAllMedia() {
        viewModelScope.launch {
            _allMedia.value = getGalleryContentUseCase.invoke().also { updateState(it) }
        }
    }

    /**
     * Follows the same flow as getAllMedia but loads images only, replacing whatever list allMedia
     * held.
     */
    fun getAllImages() {
        viewModelScope.launch {
            _allMedia.value = getGalleryImagesUseCase.invoke().also { updateState(it) }
        }
    }

    fun getAllVideos() {
        viewModelScope.launch {
            _allMedia.value = getGalleryVideosUseCase.invoke().also { updateState(it) }
        }
    }

    /**
     * Toggles one item. The copy with isSelected flipped is what gets added to or removed from a
     * selection list, and the passed item itself is left unchanged. The selection state decides
     * which type may change: Default accepts both types, while Photo and Video ignore clicks on
     * the other type.
     */
    fun onItemClick(item: MediaFile) {
        val index = _allMedia.value?.indexOfFirst {
            item.path == it.path
        }
        if (index != -1) {
            // Only selecting is limited, so a full selection can still shrink by deselecting.
            if (!item.isSelected && isMaximumSelectedItemReached(item)) return
            val file: MediaFile = when (item) {
                is VideoFile -> item.copy(isSelected = !item.isSelected)
                is PhotoFile -> item.copy(isSelected = !item.isSelected)
            }
            Timber.e(_selectionState.value.toString())
            when (_selectionState.value) {
                is GalleryPickerSelectionState.Default -> {
                    when (file) {
                        is VideoFile -> {
                            if (file.isSelected) {
                                _selectedVideos.value = _selectedVideos.value?.plus(file)
                                onSelect()
                            } else {
                                // Removal matches by path rather than by equality, because the
                                // stored copy can differ from the clicked item in its flag or
                                // order.
                                _selectedVideos.value?.firstOrNull { it.path == file.path }
                                    ?.let {
                                        _selectedVideos.value = _selectedVideos.value?.minus(it)
                                    }
                                onDeselect()
                            }
                        }
                        is PhotoFile -> {
                            if (file.isSelected) {
                                _selectedImages.value = _selectedImages.value?.plus(file)
                                onSelect()
                            } else {
                                _selectedImages.value?.firstOrNull { it.path == file.path }
                                    ?.let {
                                        _selectedImages.value = _selectedImages.value?.minus(it)
                                    }
                                onDeselect()
                            }
                        }
                    }
                }
                is GalleryPickerSelectionState.Photo -> {
                    when (file) {
                        is PhotoFile -> {
                            if (file.isSelected) {
                                _selectedImages.value = _selectedImages.value?.plus(file)
                                onSelect()
                            } else {
                                _selectedImages.value?.firstOrNull { it.path == file.path }
                                    ?.let {
                                        _selectedImages.value = _selectedImages.value?.minus(it)
                                    }
                                onDeselect()
                            }
                        }
                        else -> return
                    }
                }
                is GalleryPickerSelectionState.Video -> {
                    when (file) {
                        is VideoFile -> {
                            if (file.isSelected) {
                                _selectedVideos.value = _selectedVideos.value?.plus(file)
                                onSelect()
                            } else {
                                _selectedVideos.value?.firstOrNull { it.path == file.path }
                                    ?.let {
                                        _selectedVideos.value = _selectedVideos.value?.minus(it)
                                    }
                                onDeselect()
                            }
                        }
                        else -> return
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * For photos, this is true once the list holds maxSelectionAllowed items, so with a limit of 3
     * and 3 already picked a fourth is refused. For videos, it is true as soon as one video is
     * picked. A null list counts as not full.
     */
    private fun isMaximumSelectedItemReached(mediaFile: MediaFile): Boolean {
        return when (mediaFile) {
            is PhotoFile -> _selectedImages.value?.let { it.size >= maxSelectionAllowed } ?: false
            is VideoFile -> _selectedVideos.value?.isNotEmpty() ?: false
        }
    }

    /**
     * Refreshes the flags in allMedia from the selection list that matches the current state. In
     * the Default state nothing is refreshed, so clicks there leave the allMedia flags as they
     * were.
     */
    private fun onSelect() {
        when (_selectionState.value) {
            is GalleryPickerSelectionState.Default -> {}
            is GalleryPickerSelectionState.Video -> {
                onGalleryVideoSelected()
            }
            is GalleryPickerSelectionState.Photo -> {
                onGalleryImageSelected()
            }
            else -> {}
        }
    }

    /**
     * Marks each selected image in a copy of allMedia with its 1-based position in the selection
     * list, then publishes the copy. It never clears flags, so after a removal it relies on
     * onDeselect having cleared them first.
     */
    private fun onGalleryImageSelected() {
        _allMedia.value?.let {
            val tempList = it.toMutableList()
            _selectedImages.value?.forEachIndexed { key, photoFile ->
                onItemSelected(tempList, photoFile, key)
            }
            // Publish the media list with the updated selection
            val tempData = tempList
            _allMedia.value = tempData
        }

    }

    /**
     * Does for videos what onGalleryImageSelected does for images.
     */
    private fun onGalleryVideoSelected() {
        _allMedia.value?.let {
            val tempList = it.toMutableList()
            _selectedVideos.value?.forEachIndexed { key, videoFile ->
                onItemSelected(tempList, videoFile, key)
            }
            // Publish the media list with the updated selection
            val tempData = tempList
            _allMedia.value = tempData
        }
    }

    /**
     * index is the position in the selection list, not in tempList. Picks whose path is not in
     * tempList, such as attached files outside the loaded media, are skipped.
     */
    private fun onItemSelected(tempList: MutableList<MediaFile>, model: MediaFile, index: Int) {
        tempList.indexOfFirst {
            it.path == model.path
        }.takeIf { it >= 0 }?.also {
            tempList[it] = when (val current = tempList[it]) {
                is PhotoFile -> current.copy(
                    isSelected = true,
                    selectionOrder = index + 1
                )
                is VideoFile -> current.copy(
                    isSelected = true,
                    selectionOrder = index + 1
                )
            }
        }
    }

    private fun onDeselect() {
        // Clears every item's flag and order, then lets onSelect renumber the remaining picks. For
        // example, deselecting a in [a, b, c] leaves b as 1 and c as 2. allMedia is published
        // twice, the first time fully cleared.
        val tempList = _allMedia.value?.toMutableList() ?: mutableListOf()
        tempList.forEachIndexed { index, mediaFile ->
            tempList[index] = when (mediaFile) {
                is VideoFile -> mediaFile.copy(isSelected = false, selectionOrder = null)
                is PhotoFile -> mediaFile.copy(isSelected = false, selectionOrder = null)
            }
        }
        _allMedia.value = tempList
        onSelect()
    }

    fun loadBalloonData() {
        // Summarises the current list as the first item and total count, the first video and video
        // count, and the first photo and photo count. With no list loaded, the items are null and
        // the counts are 0.
        _balloonData.value = BalloonPickerModel(
            _allMedia.value?.firstOrNull(),
            _allMedia.value?.size ?: 0,
            _allMedia.value?.firstOrNull { it is VideoFile } as? VideoFile,
            _allMedia.value?.count { it is VideoFile } ?: 0,
            _allMedia.value?.firstOrNull { it is PhotoFile } as? PhotoFile,
            _allMedia.value?.count { it is PhotoFile } ?: 0
        )
        isBalloonDataLoaded = true
    }

    /**
     * Writes isSelected and selectionOrder directly onto the loaded items before they are
     * published. Items not found in a selection list get false and null.
     */
    private fun updateState(mediaFiles: List<MediaFile>) {
        mediaFiles.filterIsInstance<PhotoFile>().forEach {
            it.isSelected = isPhotoFileSelected(it.path)
            it.selectionOrder = getPhotoSelectionOrder(it.path)
        }
        mediaFiles.filterIsInstance<VideoFile>().forEach {
            it.isSelected = isVideoFileSelected(it.path)
            it.selectionOrder = getVideoSelectionOrder(it.path)
        }
    }

    fun setSelectionState(state: GalleryPickerSelectionState) {
        Timber.e("setSelectionState $state")
        _selectionState.value = state
    }

    /**
     * The return inside also exits the whole function with the 1-based position, so a path that is
     * second in the list gives 2.
     */
    private fun getPhotoSelectionOrder(path: String): Int? {
        if (isPhotoFileSelected(path))
            _selectedImages.value?.also {
                return it.indexOfFirst { it.path == path } + 1
            }
        return null
    }

    private fun isPhotoFileSelected(path: String): Boolean {
        return _selectedImages.value?.any { it.path == path } ?: false
    }

    private fun getVideoSelectionOrder(path: String): Int? {
        if (isVideoFileSelected(path))
            _selectedVideos.value?.also {
                return it.indexOfFirst { it.path == path } + 1
            }
        return null
    }

    private fun isVideoFileSelected(path: String): Boolean {
        return _selectedVideos.value?.any { it.path == path } ?: false
    }

    fun setMaxSelectionAllowed(max: Int) {
        maxSelectionAllowed = max
    }
}
