/*
 * Supplies the concrete camera binding. A static table maps each view id in fragment_camera to a
 * slot index, mapBindings fills a 23-slot array from the view tree, and the private constructor
 * passes those slots to the parent's fields by index. No variables or observed fields are
 * declared, so setVariable stores nothing, onFieldChange reports no change, and executeBindings
 * only clears the dirty flags. The dirty flags are read and written while synchronized on this.
 * They drive hasPendingBindings and are set again by invalidateAll.
 */
package org.solvoto.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class FragmentCameraBindingImpl extends FragmentCameraBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are the array indexes the private constructor reads. Index 0 is left
        // for the root view, so the table covers 1 through 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFinder, 1);
        sViewsWithIds.put(R.id.captureFade, 2);
        sViewsWithIds.put(R.id.btn_stop_video, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.btn_toggle_flash, 5);
        sViewsWithIds.put(R.id.btn_toggle_camera, 6);
        sViewsWithIds.put(R.id.bottomMenuLayout, 7);
        sViewsWithIds.put(R.id.txt_timer, 8);
        sViewsWithIds.put(R.id.btnShowLibrary, 9);
        sViewsWithIds.put(R.id.btnTextOnlyContainer, 10);
        sViewsWithIds.put(R.id.txtTextOnly, 11);
        sViewsWithIds.put(R.id.text_only_image, 12);
        sViewsWithIds.put(R.id.cameraPermissionContainer, 13);
        sViewsWithIds.put(R.id.imgGhostPermission, 14);
        sViewsWithIds.put(R.id.txtPermissionTitle, 15);
        sViewsWithIds.put(R.id.txtPermissionMessage, 16);
        sViewsWithIds.put(R.id.btn_camera_go_to_settings, 17);
        sViewsWithIds.put(R.id.storagePermissionContainer, 18);
        sViewsWithIds.put(R.id.imgStorageEmptyState, 19);
        sViewsWithIds.put(R.id.txtStorageTitle, 20);
        sViewsWithIds.put(R.id.txtStorageMessage, 21);
        sViewsWithIds.put(R.id.btnStorageGoToSettings, 22);
    }
    /**
     * Root ConstraintLayout taken from slot 0; the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root at index 0 plus the 22 mapped ids. This count and the
        // table above must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the table. For example, viewFinder maps to 1, so bindings[1]
        // becomes the last argument, the PreviewView. A mismatch causes a ClassCastException or
        // puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since no variables or fields are tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the only work, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
