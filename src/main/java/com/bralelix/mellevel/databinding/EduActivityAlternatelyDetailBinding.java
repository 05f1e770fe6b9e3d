/*
 * Binds the edu_activity_alternately_detail layout to an AlternatelyViewModel and turns taps on
 * five views into calls on it. The constructor collects the views through mapBindings, clears the
 * tags of the five clickable views, and builds five OnClickListener objects. Each listener carries
 * a source id from 1 to 5 that routes back into _internalCallbackOnClick. executeBindings attaches
 * those listeners only on a full invalidation. setAlternately just stores the view model, which
 * each click reads from the field at the moment it happens. Two pairs of views share handlers, so
 * five listeners lead to three view-model actions.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrolia.library.audiorecord.AudioSurfaceView;
import com.garrolia.library.view.SimpleListView;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.educationplan.viewmodel.AlternatelyViewModel;
import com.zhy.autolayout.AutoRelativeLayout;

public class EduActivityAlternatelyDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
  public final ConstraintLayout audio;
  public final TextView audioEvaluateResult;
  public final ImageView background;
  public final TextView btRefreshtoken;
  public final ImageView ivAudioCommit;
  public final ImageView ivAudioRecord;
  public final ImageView ivBackPlayer;
  public final ImageView kindSend;
  public final AudioSurfaceView leftAudioAnim;
  /**
   * The root AutoRelativeLayout, taken from slot 0 of the bindings array.
   */
  private final AutoRelativeLayout mboundView0;
  /**
   * The listeners are built once and reused. The number in each field name does not choose the
   * action; the source id passed to the constructor does: 129 → 1, 130 → 2, 131 → 3, 132 → 4, 133
   * → 5.
   */
  private final View.OnClickListener mCallback132;
  private final View.OnClickListener mCallback129;
  private final View.OnClickListener mCallback133;
  private final View.OnClickListener mCallback130;
  private final View.OnClickListener mCallback131;
  public final ProgressBar progressbar;
  public final LinearLayout progressview;
  public final AudioSurfaceView rightAudioAnim;
  public final SimpleListView slvListView;
  public final TextView textView6;
  public final TextView tvAudioCommit;
  public final TextView tvBackPlayer;
  /**
   * The current view model, null until setAlternately is called. Click handlers read it afresh on
   * every tap.
   */
  private AlternatelyViewModel Alternately;
  /**
   * Bit 0x1 marks the view model as changed and bit 0x2 requests a full rebind. The initial -1
   * sets both, until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 5 are absent from this map; they hold the five clickable views, which mapBindings
    // locates by their tags. The highest slot is 16, so the array needs 17 entries.
    sViewsWithIds.put(R.id.slv_listView, 6);
    sViewsWithIds.put(R.id.audio, 7);
    sViewsWithIds.put(R.id.background, 8);
    sViewsWithIds.put(R.id.textView6, 9);
    sViewsWithIds.put(R.id.left_audio_anim, 10);
    sViewsWithIds.put(R.id.right_audio_anim, 11);
    sViewsWithIds.put(R.id.audio_evaluate_result, 12);
    sViewsWithIds.put(R.id.progressview, 13);
    sViewsWithIds.put(R.id.bt_refreshtoken, 14);
    sViewsWithIds.put(R.id.progressbar, 15);
    sViewsWithIds.put(R.id.kind_send, 16);
  }

  public EduActivityAlternatelyDetailBinding(DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
    this.audio = (android.support.constraint.ConstraintLayout) bindings[7];
    this.audioEvaluateResult = (android.widget.TextView) bindings[12];
    this.background = (android.widget.ImageView) bindings[8];
    this.btRefreshtoken = (android.widget.TextView) bindings[14];
    this.ivAudioCommit = (android.widget.ImageView) bindings[3];
    // Clears the tag used to match this view to slot 3, once the match has been made.
    this.ivAudioCommit.setTag(null);
    this.ivAudioRecord = (android.widget.ImageView) bindings[1];
    this.ivAudioRecord.setTag(null);
    this.ivBackPlayer = (android.widget.ImageView) bindings[2];
    this.ivBackPlayer.setTag(null);
    this.kindSend = (android.widget.ImageView) bindings[16];
    this.leftAudioAnim = (com.garrolia.library.audiorecord.AudioSurfaceView) bindings[10];
    this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressbar = (android.widget.ProgressBar) bindings[15];
    this.progressview = (android.widget.LinearLayout) bindings[13];
    this.rightAudioAnim = (com.garrolia.library.audiorecord.AudioSurfaceView) bindings[11];
    this.slvListView = (com.garrolia.library.view.SimpleListView) bindings[6];
    this.textView6 = (android.widget.TextView) bindings[9];
    this.tvAudioCommit = (android.widget.TextView) bindings[5];
    this.tvAudioCommit.setTag(null);
    this.tvBackPlayer = (android.widget.TextView) bindings[4];
    this.tvBackPlayer.setTag(null);
    // Records this binding on the root view so DataBindingUtil can find it from the view later.
    setRootTag(root);
    // listeners
    mCallback132 = new OnClickListener(this, 4);
    mCallback129 = new OnClickListener(this, 1);
    mCallback133 = new OnClickListener(this, 5);
    mCallback130 = new OnClickListener(this, 2);
    mCallback131 = new OnClickListener(this, 3);
    // invalidateAll runs after the five listeners exist, so the first executeBindings sees bit 0x2
    // and attaches non-null listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x2, which executeBindings treats as the signal to
        // attach all five click listeners again.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Id 8 is the only variable accepted. For example, setVariable(8, model) stores the model and
    // returns true, while setVariable(3, model) changes nothing and returns false. A value of
    // another type under id 8 throws ClassCastException.
    boolean variableSet = true;
    switch (variableId) {
      case 8 :
        setAlternately((AlternatelyViewModel) variable);
        variableSet = true;
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setAlternately(AlternatelyViewModel Alternately) {
    this.Alternately = Alternately;
    synchronized(this) {
      // Only bit 0x1 is set, and executeBindings acts on 0x2 alone, so a new view model does not
      // reattach listeners. Clicks still reach it because they read the field.
      mDirtyFlags |= 0x1L;
    }
    // Notifies registered property-change callbacks that variable 8 changed, before the rebind is
    // requested.
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  public AlternatelyViewModel getAlternately() {
    return Alternately;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered no observable fields, so every change report is ignored with
    // false.
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock so that bits set concurrently by
      // setAlternately or invalidateAll are handled in a later pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AlternatelyViewModel alternately = Alternately;
    // Runs only when bit 0x2 is set by invalidateAll. A rebind caused by setAlternately alone
    // (0x1) leaves the listeners as they are.
    if ((dirtyFlags & 0x2L) != 0) {
            
                this.ivAudioCommit.setOnClickListener(mCallback131);
                this.ivAudioRecord.setOnClickListener(mCallback129);
                this.ivBackPlayer.setOnClickListener(mCallback130);
                this.tvAudioCommit.setOnClickListener(mCallback133);
                this.tvBackPlayer.setOnClickListener(mCallback132);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number given to the OnClickListener in the constructor. Ids 2 and 4 both
    // call backAudioPlayer, and ids 3 and 5 both call audioCommit. Each call passes the view that
    // was clicked.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // alternately
        AlternatelyViewModel alternately = Alternately;
        // alternately != null
        boolean alternatelyJavaLangObjectNull = false;



        alternatelyJavaLangObjectNull = (alternately) != (null);
        if (alternatelyJavaLangObjectNull) {



          // If no view model has been set, the tap is dropped without any call or error.
          alternately.audioRecordClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // alternately
        AlternatelyViewModel alternately = Alternately;
        // alternately != null
        boolean alternatelyJavaLangObjectNull = false;



        alternatelyJavaLangObjectNull = (alternately) != (null);
        if (alternatelyJavaLangObjectNull) {



          alternately.backAudioPlayer(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // alternately
        AlternatelyViewModel alternately = Alternately;
        // alternately != null
        boolean alternatelyJavaLangObjectNull = false;



        alternatelyJavaLangObjectNull = (alternately) != (null);
        if (alternatelyJavaLangObjectNull) {



          alternately.audioCommit(callbackArg_0);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // alternately
        AlternatelyViewModel alternately = Alternately;
        // alternately != null
        boolean alternatelyJavaLangObjectNull = false;



        alternatelyJavaLangObjectNull = (alternately) != (null);
        if (alternatelyJavaLangObjectNull) {



          alternately.backAudioPlayer(callbackArg_0);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // alternately
        AlternatelyViewModel alternately = Alternately;
        // alternately != null
        boolean alternatelyJavaLangObjectNull = false;



        alternatelyJavaLangObjectNull = (alternately) != (null);
        if (alternatelyJavaLangObjectNull) {



          alternately.audioCommit(callbackArg_0);
        }
        break;
      }
    }
  }
  public static EduActivityAlternatelyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static EduActivityAlternatelyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout into root, honoring attachToRoot, and builds this
    // binding for the result.
    return (EduActivityAlternatelyDetailBinding)DataBindingUtil.<EduActivityAlternatelyDetailBinding>inflate(inflater, com.bralelix.mellevel.R.layout.edu_activity_alternately_detail, root, attachToRoot, bindingComponent);
  }
  public static EduActivityAlternatelyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static EduActivityAlternatelyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's layout_ attributes are not applied here. The result
    // still goes through bind's tag check.
    return bind(inflater.inflate(com.bralelix.mellevel.R.layout.edu_activity_alternately_detail, null, false), bindingComponent);
  }
  public static EduActivityAlternatelyDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static EduActivityAlternatelyDetailBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // The root must carry the tag layout/edu_activity_alternately_detail_0. A view inflated from
    // another layout, or one with a null tag, throws a RuntimeException that shows the actual tag.
    if (!"layout/edu_activity_alternately_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new EduActivityAlternatelyDetailBinding(bindingComponent, view);
  }
}
