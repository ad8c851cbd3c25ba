/*
 * Lets data binding turn an inflated layout of this module into its binding class. A layout
 * resource id is first mapped to a small internal number through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the one expected string,
 * "layout/<name>_0", before creating the matching BindingImpl. getLayoutId maps such a tag back to
 * a layout id, and convertBrIdToString gives the name of a bindable id. collectDependencies brings
 * in the library's base mapper for lookups this class does not cover.
 */
package com.android.kotlinbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.android.kotlinbase.databinding.FragmentCustomNotificationBindingImpl;
import com.android.kotlinbase.databinding.FragmentQuizDetailItemBindingImpl;
import com.android.kotlinbase.databinding.FragmentSearchLandingBindingImpl;
import com.android.kotlinbase.databinding.ItemMyNotificationBindingImpl;
import com.android.kotlinbase.databinding.ItemQuizlistBindingImpl;
import com.android.kotlinbase.databinding.PlayedQuizItemBindingImpl;
import com.android.kotlinbase.databinding.QuizCategoryRowBindingImpl;
import com.android.kotlinbase.databinding.RowQuestionOptionBindingImpl;
import com.android.kotlinbase.databinding.RowSearchCategoryBindingImpl;
import com.android.kotlinbase.databinding.RowSearchListBindingImpl;
import com.android.kotlinbase.databinding.RowSearchTopicsBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means a layout this class does not own.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMNOTIFICATION = 1;

  private static final int LAYOUT_FRAGMENTQUIZDETAILITEM = 2;

  private static final int LAYOUT_FRAGMENTSEARCHLANDING = 3;

  private static final int LAYOUT_ITEMMYNOTIFICATION = 4;

  private static final int LAYOUT_ITEMQUIZLIST = 5;

  private static final int LAYOUT_PLAYEDQUIZITEM = 6;

  private static final int LAYOUT_QUIZCATEGORYROW = 7;

  private static final int LAYOUT_ROWQUESTIONOPTION = 8;

  private static final int LAYOUT_ROWSEARCHCATEGORY = 9;

  private static final int LAYOUT_ROWSEARCHLIST = 10;

  private static final int LAYOUT_ROWSEARCHTOPICS = 11;

  /**
   * Sized for the eleven layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are R.layout ids; values are the numbers switched on in getDataBinder. A layout left
    // out here returns null from both getDataBinder methods, even if its tag is listed in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.kotlinbase.R.layout.fragment_custom_notification, LAYOUT_FRAGMENTCUSTOMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.kotlinbase.R.layout.fragment_quiz_detail_item, LAYOUT_FRAGMENTQUIZDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.kotlinbase.R.layout.fragment_search_landing, LAYOUT_FRAGMENTSEARCHLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.kotlinbase.R.layout.item_my_notification, LAYOUT_ITEMMYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.kotlinbase.R.layout.item_quizlist, LAYOUT_ITEMQUIZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.kotlinbase.R.layout.played_quiz_item, LAYOUT_PLAYEDQUIZITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.kotlinbase.R.layout.quiz_category_row, LAYOUT_QUIZCATEGORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.kotlinbase.R.layout.row_question_option, LAYOUT_ROWQUESTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.kotlinbase.R.layout.row_search_category, LAYOUT_ROWSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.kotlinbase.R.layout.row_search_list, LAYOUT_ROWSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.android.kotlinbase.R.layout.row_search_topics, LAYOUT_ROWSEARCHTOPICS);
  }

  /**
   * A null result tells the caller that this mapper does not handle the layout. For a handled
   * layout, the root view must carry a tag, or a RuntimeException is thrown. The tag must also be
   * the exact expected string, or an IllegalArgumentException is thrown: item_quizlist with the
   * tag "layout/item_quizlist_1" throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 here means the layout id was not in the table.
    if(localizedLayoutId > 0) {
      // Read before the switch, so a missing tag fails before the layout's case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every number in the table has a case, and each case either
      // returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTCUSTOMNOTIFICATION: {
          if ("layout/fragment_custom_notification_0".equals(tag)) {
            return new FragmentCustomNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZDETAILITEM: {
          if ("layout/fragment_quiz_detail_item_0".equals(tag)) {
            return new FragmentQuizDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHLANDING: {
          if ("layout/fragment_search_landing_0".equals(tag)) {
            return new FragmentSearchLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYNOTIFICATION: {
          if ("layout/item_my_notification_0".equals(tag)) {
            return new ItemMyNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUIZLIST: {
          if ("layout/item_quizlist_0".equals(tag)) {
            return new ItemQuizlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quizlist is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYEDQUIZITEM: {
          if ("layout/played_quiz_item_0".equals(tag)) {
            return new PlayedQuizItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for played_quiz_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZCATEGORYROW: {
          if ("layout/quiz_category_row_0".equals(tag)) {
            return new QuizCategoryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_category_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQUESTIONOPTION: {
          if ("layout/row_question_option_0".equals(tag)) {
            return new RowQuestionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_question_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHCATEGORY: {
          if ("layout/row_search_category_0".equals(tag)) {
            return new RowSearchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHLIST: {
          if ("layout/row_search_list_0".equals(tag)) {
            return new RowSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHTOPICS: {
          if ("layout/row_search_topics_0".equals(tag)) {
            return new RowSearchTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_topics is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table.
    return null;
  }

  /**
   * The multi-root variant. None of this module's layouts has a case here, so for a known layout
   * id it still checks the first view's tag, throwing if absent, then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so views[0] is read only when the array has an element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check. "layout/row_search_list_0" gives R.layout.row_search_list, while
   * null or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed result is tested for null before unboxing, which would otherwise throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for an id without an entry, such as 8, which the table skips.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call. The library mapper in it is offered as a further
   * mapper to consult for ids and layouts this class does not know.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built only when convertBrIdToString first runs, through
   * normal class initialization.
   */
  private static class InnerBrLookup {
    /**
     * Twelve entries, keyed 0 to 12 without 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "campaigns");
      sKeys.put(2, "category");
      sKeys.put(3, "content");
      sKeys.put(4, "customNotiViewModel");
      sKeys.put(5, "listener");
      sKeys.put(6, "optionListener");
      sKeys.put(7, "questionOption");
      sKeys.put(9, "searchData");
      sKeys.put(10, "searchViewModel");
      sKeys.put(11, "topic");
      sKeys.put(12, "topicListener");
    }
  }

  /**
   * Also a nested holder, built on the first getLayoutId call. Its tags must match the strings in
   * getDataBinder, and its values the keys of INTERNAL_LAYOUT_ID_LOOKUP; otherwise a layout
   * resolves in one direction only.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/fragment_custom_notification_0", com.android.kotlinbase.R.layout.fragment_custom_notification);
      sKeys.put("layout/fragment_quiz_detail_item_0", com.android.kotlinbase.R.layout.fragment_quiz_detail_item);
      sKeys.put("layout/fragment_search_landing_0", com.android.kotlinbase.R.layout.fragment_search_landing);
      sKeys.put("layout/item_my_notification_0", com.android.kotlinbase.R.layout.item_my_notification);
      sKeys.put("layout/item_quizlist_0", com.android.kotlinbase.R.layout.item_quizlist);
      sKeys.put("layout/played_quiz_item_0", com.android.kotlinbase.R.layout.played_quiz_item);
      sKeys.put("layout/quiz_category_row_0", com.android.kotlinbase.R.layout.quiz_category_row);
      sKeys.put("layout/row_question_option_0", com.android.kotlinbase.R.layout.row_question_option);
      sKeys.put("layout/row_search_category_0", com.android.kotlinbase.R.layout.row_search_category);
      sKeys.put("layout/row_search_list_0", com.android.kotlinbase.R.layout.row_search_list);
      sKeys.put("layout/row_search_topics_0", com.android.kotlinbase.R.layout.row_search_topics);
    }
  }
}
