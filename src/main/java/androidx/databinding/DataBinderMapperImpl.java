/*
 * Turns an inflated view into its binding object. Given a layout id and the view's root tag,
 * getDataBinder picks the binding class by a switch on the id, then checks that the tag names the
 * same layout before constructing the binding. getLayoutId runs the other way, from a tag to an
 * id, through the TAGS table. TAGS and the switch hold the same 31 layouts and must be kept in
 * step when a layout is added or removed. A view of a listed layout with a null tag or a tag for
 * another layout throws, and an unlisted layout id yields null.
 */
package androidx.databinding;

import android.view.View;

import com.fenverex.headline.R;

import java.util.HashMap;

import app.databinding.ActivityGuidOpenFileBindingImpl;
import app.databinding.AlbumActivityBinding;
import app.databinding.ArticleDetailBindingImpl;
import app.databinding.ArticleListBinding;
import app.databinding.CaseImageDetailBindingImpl;
import app.databinding.CaseStudiesBindingImpl;
import app.databinding.ChooseFileTypeBottomBinding;
import app.databinding.ChooseImgTypeBottomBindingImpl;
import app.databinding.ChooseTypeBinding;
import app.databinding.CommentItemBinding;
import app.databinding.CommentItemBindingImpl;
import app.databinding.EditArticleBindingImpl;
import app.databinding.HomeLawCaseBottomBindingImpl;
import app.databinding.InputCaseCauseBinding;
import app.databinding.ItemArticleDetailCommentBindingImpl;
import app.databinding.LawCaseEditBinding;
import app.databinding.LinkUploadBinding;
import app.databinding.MyLawCaseBindingImpl;
import app.databinding.NewsDetailBinding;
import app.databinding.LccaseDetailCommentBindingImpl;
import app.databinding.NewsDetailBindingImpl;
import app.databinding.NormalPhotoPreviewBindingImpl;
import app.databinding.PreviewPhotoBinding;
import app.databinding.PublishTitleBinding;
import app.databinding.RecommendCommentBinding;
import app.databinding.SelectFileTypeBindingImpl;
import app.databinding.TitleBarBinding;
import app.databinding.TitleRecyclerBinding;
import app.databinding.TitleTipBinding;
import app.databinding.UploadCaseImageBindingImpl;
import app.databinding.UploadLawCaseBindingImpl;

/**
 * The app's binder mapper, which DataBindingUtil creates by this name: it maps each data-bound
 * layout, by layout id and by its root tag "layout/NAME_0", to the binding class that binds it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each root tag to its layout id. The static block below fills it once; after that it is
     * only read, by getLayoutId and by the containsValue check in getDataBinder, since nothing
     * writes to this private map after class initialisation.
     */
    private static final HashMap<String, Integer> TAGS = new HashMap<>();

    static {
        // Each key is "layout/" plus the layout's file name plus "_0", and getDataBinder compares
        // against the same literal, so renaming a layout means changing the key here and the
        // string in its case together; for example "layout/activity_album_0" maps to
        // R.layout.activity_album.
        TAGS.put("layout/activity_album_0", R.layout.activity_album);
        TAGS.put("layout/activity_article_detail_0", R.layout.activity_article_detail);
        TAGS.put("layout/activity_article_discuss_0", R.layout.activity_article_discuss);
        TAGS.put("layout/activity_case_studies_0", R.layout.activity_case_studies);
        TAGS.put("layout/activity_choose_type_case_0", R.layout.activity_choose_type_case);
        TAGS.put("layout/activity_draft_box_0", R.layout.activity_draft_box);
        TAGS.put("layout/activity_edit_article_0", R.layout.activity_edit_article);
        TAGS.put("layout/activity_edit_law_case_info_0", R.layout.activity_edit_law_case_info);
        TAGS.put("layout/activity_guid_open_file_0", R.layout.activity_guid_open_file);
        TAGS.put("layout/activity_law_circle_case_detail_0", R.layout.activity_law_circle_case_detail);
        TAGS.put("layout/activity_lccase_detail_comment_0", R.layout.activity_lccase_detail_comment);
        TAGS.put("layout/activity_lccase_image_detail_0", R.layout.activity_lccase_image_detail);
        TAGS.put("layout/activity_my_law_article_0", R.layout.activity_my_law_article);
        TAGS.put("layout/activity_my_law_case_0", R.layout.activity_my_law_case);
        TAGS.put("layout/activity_normal_photo_preview_0", R.layout.activity_normal_photo_preview);
        TAGS.put("layout/activity_preview_photo_0", R.layout.activity_preview_photo);
        TAGS.put("layout/activity_select_file_type_0", R.layout.activity_select_file_type);
        TAGS.put("layout/activity_upload_case_image_0", R.layout.activity_upload_case_image);
        TAGS.put("layout/activity_upload_case_link_0", R.layout.activity_upload_case_link);
        TAGS.put("layout/activity_upload_law_case_0", R.layout.activity_upload_law_case);
        TAGS.put("layout/fragment_choose_file_type_bottom_0", R.layout.fragment_choose_file_type_bottom);
        TAGS.put("layout/fragment_choose_img_type_bottom_0", R.layout.fragment_choose_img_type_bottom);
        TAGS.put("layout/fragment_home_law_case_bottom_0", R.layout.fragment_home_law_case_bottom);
        TAGS.put("layout/fragment_input_case_cause_bottom_0", R.layout.fragment_input_case_cause_bottom);
        TAGS.put("layout/fragment_input_case_program_bottom_0", R.layout.fragment_input_case_program_bottom);
        TAGS.put("layout/item_article_detail_comment_0", R.layout.item_article_detail_comment);
        TAGS.put("layout/item_case_detail_comment_0", R.layout.item_case_detail_comment);
        TAGS.put("layout/item_discuss_detail_0", R.layout.item_discuss_detail);
        TAGS.put("layout/layout_law_circle_case_detail_comment_more_head_0", R.layout.layout_law_circle_case_detail_comment_more_head);
        TAGS.put("layout/layout_title_common_0", R.layout.layout_title_common);
        TAGS.put("layout/layout_title_upload_lawcase_file_0", R.layout.layout_title_upload_lawcase_file);
    }

    /**
     * Resolves one root view to one of three outcomes: a new binding when id and tag agree, null
     * when the id is not one of the listed layouts, and an exception when a listed layout's view
     * carries no tag or a foreign one. The component is passed unchanged to the binding's
     * constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is compared by equals against string literals, so a tag that is not a String
        // never matches and ends in the IllegalArgumentException below.
        Object tag = view.getTag();
        // A layout that is not data-bound (a plain ViewStub layout, say) has no tag and no binding.
        if (tag == null && TAGS.containsValue(layoutId)) {
            // containsValue scans the map's values, which are the layout ids, so this fires only
            // for the 31 listed layouts; an unlisted id with a null tag falls to the default case
            // and returns null.
            throw new RuntimeException("view must have a tag");
        }
        // Case labels must be constant expressions, so this switch compiles only while the
        // R.layout ids are constants. Each case returns on a matching tag and otherwise breaks to
        // the throw after the switch; only default returns without looking at the tag.
        switch (layoutId) {
            case R.layout.activity_album:
                if ("layout/activity_album_0".equals(tag)) {
                    return new AlbumActivityBinding(component, view);
                }
                break;
            case R.layout.activity_article_detail:
                if ("layout/activity_article_detail_0".equals(tag)) {
                    // The binding class is chosen per case and does not always follow the layout's
                    // name: activity_article_detail is bound by NewsDetailBindingImpl,
                    // activity_law_circle_case_detail by NewsDetailBinding, and activity_draft_box
                    // by TitleRecyclerBinding. A change to a binding class must be checked against
                    // the case that names it.
                    return new NewsDetailBindingImpl(component, view);
                }
                break;
            case R.layout.activity_article_discuss:
                if ("layout/activity_article_discuss_0".equals(tag)) {
                    return new ArticleDetailBindingImpl(component, view);
                }
                break;
            case R.layout.activity_case_studies:
                if ("layout/activity_case_studies_0".equals(tag)) {
                    return new CaseStudiesBindingImpl(component, view);
                }
                break;
            case R.layout.activity_choose_type_case:
                if ("layout/activity_choose_type_case_0".equals(tag)) {
                    return new ChooseTypeBinding(component, view);
                }
                break;
            case R.layout.activity_draft_box:
                if ("layout/activity_draft_box_0".equals(tag)) {
                    return new TitleRecyclerBinding(component, view);
                }
                break;
            case R.layout.activity_edit_article:
                if ("layout/activity_edit_article_0".equals(tag)) {
                    return new EditArticleBindingImpl(component, view);
                }
                break;
            case R.layout.activity_edit_law_case_info:
                if ("layout/activity_edit_law_case_info_0".equals(tag)) {
                    return new LawCaseEditBinding(component, view);
                }
                break;
            case R.layout.activity_guid_open_file:
                if ("layout/activity_guid_open_file_0".equals(tag)) {
                    return new ActivityGuidOpenFileBindingImpl(component, view);
                }
                break;
            case R.layout.activity_law_circle_case_detail:
                if ("layout/activity_law_circle_case_detail_0".equals(tag)) {
                    return new NewsDetailBinding(component, view);
                }
                break;
            case R.layout.activity_lccase_detail_comment:
                if ("layout/activity_lccase_detail_comment_0".equals(tag)) {
                    return new LccaseDetailCommentBindingImpl(component, view);
                }
                break;
            case R.layout.activity_lccase_image_detail:
                if ("layout/activity_lccase_image_detail_0".equals(tag)) {
                    return new CaseImageDetailBindingImpl(component, view);
                }
                break;
            case R.layout.activity_my_law_article:
                if ("layout/activity_my_law_article_0".equals(tag)) {
                    return new ArticleListBinding(component, view);
                }
                break;
            case R.layout.activity_my_law_case:
                if ("layout/activity_my_law_case_0".equals(tag)) {
                    return new MyLawCaseBindingImpl(component, view);
                }
                break;
            case R.layout.activity_normal_photo_preview:
                if ("layout/activity_normal_photo_preview_0".equals(tag)) {
                    return new NormalPhotoPreviewBindingImpl(component, view);
                }
                break;
            case R.layout.activity_preview_photo:
                if ("layout/activity_preview_photo_0".equals(tag)) {
                    return new PreviewPhotoBinding(component, view);
                }
                break;
            case R.layout.activity_select_file_type:
                if ("layout/activity_select_file_type_0".equals(tag)) {
                    return new SelectFileTypeBindingImpl(component, view);
                }
                break;
            case R.layout.activity_upload_case_image:
                if ("layout/activity_upload_case_image_0".equals(tag)) {
                    return new UploadCaseImageBindingImpl(component, view);
                }
                break;
            case R.layout.activity_upload_case_link:
                if ("layout/activity_upload_case_link_0".equals(tag)) {
                    return new LinkUploadBinding(component, view);
                }
                break;
            case R.layout.activity_upload_law_case:
                if ("layout/activity_upload_law_case_0".equals(tag)) {
                    return new UploadLawCaseBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_choose_file_type_bottom:
                if ("layout/fragment_choose_file_type_bottom_0".equals(tag)) {
                    return new ChooseFileTypeBottomBinding(component, view);
                }
                break;
            case R.layout.fragment_choose_img_type_bottom:
                if ("layout/fragment_choose_img_type_bottom_0".equals(tag)) {
                    return new ChooseImgTypeBottomBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_home_law_case_bottom:
                if ("layout/fragment_home_law_case_bottom_0".equals(tag)) {
                    return new HomeLawCaseBottomBindingImpl(component, view);
                }
                break;
            case R.layout.fragment_input_case_cause_bottom:
                if ("layout/fragment_input_case_cause_bottom_0".equals(tag)) {
                    return new InputCaseCauseBinding(component, view);
                }
                break;
            case R.layout.fragment_input_case_program_bottom:
                if ("layout/fragment_input_case_program_bottom_0".equals(tag)) {
                    return new TitleTipBinding(component, view);
                }
                break;
            case R.layout.item_article_detail_comment:
                if ("layout/item_article_detail_comment_0".equals(tag)) {
                    return new ItemArticleDetailCommentBindingImpl(component, view);
                }
                break;
            case R.layout.item_case_detail_comment:
                if ("layout/item_case_detail_comment_0".equals(tag)) {
                    // item_case_detail_comment and item_discuss_detail use the two CommentItem
                    // classes, the plain one here and the Impl one in the next case, and swapping
                    // them would still compile.
                    return new CommentItemBinding(component, view);
                }
                break;
            case R.layout.item_discuss_detail:
                if ("layout/item_discuss_detail_0".equals(tag)) {
                    return new CommentItemBindingImpl(component, view);
                }
                break;
            case R.layout.layout_law_circle_case_detail_comment_more_head:
                if ("layout/layout_law_circle_case_detail_comment_more_head_0".equals(tag)) {
                    return new RecommendCommentBinding(component, view);
                }
                break;
            case R.layout.layout_title_common:
                if ("layout/layout_title_common_0".equals(tag)) {
                    return new TitleBarBinding(component, view);
                }
                break;
            case R.layout.layout_title_upload_lawcase_file:
                if ("layout/layout_title_upload_lawcase_file_0".equals(tag)) {
                    // EditArticleBindingImpl includes this layout and casts the included binding
                    // to TitleBarBindingBase, so the object built here must stay assignable to
                    // that type or that cast throws.
                    return new PublishTitleBinding(component, view);
                }
                break;
            // Reached for any layout id not listed above, whatever the tag, and it returns null
            // instead of throwing, so layouts that are not data-bound pass through.
            default:
                return null;
        }
        // Reached only through a case's break, which means a listed layout whose tag is a
        // different string. For example, layoutId R.layout.activity_album with tag
        // "layout/activity_preview_photo_0" fails the equals in the first case and ends here with
        // that tag in the message. A null tag cannot reach this line, because the check above
        // throws first.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    /** None of the app's data-bound layouts has a merge root. */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Does the reverse of the switch, from a root tag back to its layout id, looked up in TAGS;
     * for example "layout/activity_album_0" gives R.layout.activity_album.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the lookup, and an unknown tag makes get return null.
        Integer id = tag == null ? null : TAGS.get(tag);
        // Unboxing happens only on a non-null id, so a null tag and an unknown tag both give 0
        // rather than a NullPointerException.
        return id == null ? 0 : id;
    }

    /** The app's layouts declare no binding variables by id. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
