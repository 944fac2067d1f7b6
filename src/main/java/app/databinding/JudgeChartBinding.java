/*
 * Inflates layout_judge_chart and keeps typed references to its LinearLayout root and five
 * children, among them a RingJudgeView and a RecyclerView. inflate never lets the inflater attach
 * the root; it adds the root to the parent itself when attachToParent is set, then calls bind.
 * bind looks the children up by id in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name. A partial binding is therefore never returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenverex.headline.R;
import com.fenverex.headline.widget.RingJudgeView;

public final class JudgeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RingJudgeView ringJudge;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewColor;

  private JudgeChartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RingJudgeView ringJudge, @NonNull RecyclerView rvContent,
      @NonNull AppCompatTextView tvName, @NonNull View viewColor) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.ringJudge = ringJudge;
    this.rvContent = rvContent;
    this.tvName = tvName;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JudgeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JudgeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind, while parent still
    // supplies layout params. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_judge_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JudgeChartBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message
    int id;
    // Each failed lookup breaks out of this block with id left at that lookup's resource id. If
    // rvContent is absent, for example, llEmpty and ringJudge were found and the error names
    // rvContent.
    missingId: {
      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ringJudge;
      RingJudgeView ringJudge = ViewBindings.findChildViewById(rootView, id);
      if (ringJudge == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast assumes the layout's root is a
      // LinearLayout.
      return new JudgeChartBinding((LinearLayout) rootView, llEmpty, ringJudge, rvContent, tvName,
          viewColor);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
