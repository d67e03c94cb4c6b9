/*
 * Concrete binding for fragment_wallet_main. mapBindings collects five slots from the root. The
 * private constructor casts the view slots, wraps the toolbar slot in its own binding, and hands
 * everything to the abstract parent. It then tags the root and schedules a first pass. With no
 * variables in the layout, the dirty flag only records whether a pass is pending, and
 * executeBindings just clears it.
 */
package org.solvoto.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public class FragmentWalletMainBindingImpl extends FragmentWalletMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, and the four ids fill slots 1 to 4, which is why
        // mapBindings is asked for 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.spinner, 4);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public FragmentWalletMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWalletMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] holds the root view of the included toolbar. It is wrapped with
        // ToolbarGoodwalletBinding.bind only when present, so toolbar is null when that slot was
        // not filled.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , bindings[1] != null ? ToolbarGoodwalletBinding.bind((android.view.View) bindings[1]) : null
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag used while mapping; setRootTag then stores this binding on root so it can
        // be recovered from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any non-zero value means hasPendingBindings reports
                // true.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
