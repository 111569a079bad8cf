/*
 * Binds a Customer view model to the logged-in screen. The constructor maps ten views out of the
 * inflated layout into the base class's fields, then marks the binding dirty so it gets a first
 * bind. setViewmodel stores the customer, sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the lock, builds a greeting from first and last name
 * through a string resource, and pushes it and the training value to the views. The mDirtyFlags
 * long is the state that setters, called from any thread, share with that rebind pass.
 */
package de.h2.mobility.app.h2live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.h2.mobility.app.h2live.R;

public class FragmentLoginLoggedInBindingImpl extends FragmentLoginLoggedInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that no expression writes to their slot in the bindings array, so
        // mapBindings can still fill slots 3 to 9; slots 0 to 2 hold the root, the greeting and
        // the trained icon, which are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.ibLoggedInOrderCard, 4);
        sViewsWithIds.put(R.id.ibLoggedInShowRefuelings, 5);
        sViewsWithIds.put(R.id.ibLoggedInVideoTraining, 6);
        sViewsWithIds.put(R.id.ibLoggedInMyAccount, 7);
        sViewsWithIds.put(R.id.ibHelp, 8);
        sViewsWithIds.put(R.id.lyProgressBar, 9);
    }

    /**
     * Bit 0x1 marks a changed view model and bit 0x2 a full invalidate; starting at -1 means every
     * bit is set before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentLoginLoggedInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 through 9, which are the three bound views plus the seven
        // id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginLoggedInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // These three are the views that receive bound values; their tags are reset to null after
        // mapping.
        this.ivTrained.setTag(null);
        this.lyLoggedIn.setTag(null);
        this.tvLoggedInGreeting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 instead of or-ing it in, and 0x2 still falls inside the 0x3
                // mask, so the next pass re-reads the view model even when it is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and the cast throws ClassCastException for any object
        // that is not a Customer; other ids return false so the caller sees the value was not
        // taken.
        if (1 == variableId) {
            setViewmodel((de.h2.mobility.app.h2live.liveData.service.model.Customer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable de.h2.mobility.app.h2live.liveData.service.model.Customer Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls can fold into one pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringTvLoggedInGreetingValueJavaLangStringGetStringTvLoggedInGreetingAndroidStringTvLoggedInGreeting = null;
        java.lang.String javaLangStringTvLoggedInGreetingAndroidStringTvLoggedInGreeting = null;
        java.lang.String javaLangStringTvLoggedInGreetingValueJavaLangStringFirstname = null;
        java.lang.String javaLangStringLastname = null;
        de.h2.mobility.app.h2live.liveData.service.model.CustomerExf viewmodelExf = null;
        java.lang.String javaLangStringViewmodelExfTrained = null;
        java.lang.String javaLangStringViewmodelFirstname = null;
        de.h2.mobility.app.h2live.liveData.service.model.Customer viewmodel = mViewmodel;

        // The 0x3 mask covers both the view model bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every part stays null, and string concatenation turns
                // them into the text "null null"; for first name "X" and last name "Y" the
                // argument becomes "X Y", which is the only argument passed to String.format with
                // the tvLoggedInGreeting pattern.
                if (viewmodel != null) {
                    // read viewmodel.lastname
                    javaLangStringLastname = viewmodel.getLastname();
                    // read viewmodel.exf
                    viewmodelExf = viewmodel.getExf();
                    // read viewmodel.firstname
                    javaLangStringViewmodelFirstname = viewmodel.getFirstname();
                }


                // The trained value is read only when exf is present; otherwise null goes to
                // hideIfFalse.
                if (viewmodelExf != null) {
                    // read viewmodel.exf.trained
                    javaLangStringViewmodelExfTrained = viewmodelExf.getTrained();
                }
                // read (viewmodel.firstname) + (" ")
                javaLangStringViewmodelFirstname = (javaLangStringViewmodelFirstname) + (" ");
                // read ((viewmodel.firstname) + (" ")) + (viewmodel.lastname)
                javaLangStringTvLoggedInGreetingValueJavaLangStringFirstname = (javaLangStringViewmodelFirstname) + (javaLangStringLastname);
                // read @string/tvLoggedInGreeting
                javaLangStringTvLoggedInGreetingAndroidStringTvLoggedInGreeting = tvLoggedInGreeting.getResources().getString(R.string.tvLoggedInGreeting);
                // read String.format(@string/tvLoggedInGreeting, ((viewmodel.firstname) + (" ")) + (viewmodel.lastname))
                javaLangStringTvLoggedInGreetingValueJavaLangStringGetStringTvLoggedInGreetingAndroidStringTvLoggedInGreeting = java.lang.String.format(javaLangStringTvLoggedInGreetingAndroidStringTvLoggedInGreeting, javaLangStringTvLoggedInGreetingValueJavaLangStringFirstname);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            de.h2.mobility.app.h2live.utils.BindingAdapters.hideIfFalse(this.ivTrained, javaLangStringViewmodelExfTrained);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoggedInGreeting, javaLangStringTvLoggedInGreetingValueJavaLangStringGetStringTvLoggedInGreetingAndroidStringTvLoggedInGreeting);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
