/*
 * Maps layout resource ids to binding factories and to the root tag each layout must carry. The
 * static block fills three tables through add, and getDataBinder reads them to check a view and
 * build its binding. getLayoutId runs the reverse lookup from a tag to a layout id. For several
 * root views, BR id names and dependent mappers the methods give null or an empty list, so this
 * mapper answers only single-root lookups of the layouts registered below.
 */
package student.gotoschool.com.gotoschool;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import student.gotoschool.com.gotoschool.databinding.SelfBooksListBinding;
import student.gotoschool.com.gotoschool.databinding.SelfLessonTaskBinding;
import student.gotoschool.com.gotoschool.databinding.TaskBookBinding;
import student.gotoschool.com.gotoschool.databinding.TaskBookMoreBinding;
import student.gotoschool.com.gotoschool.databinding.TaskDetailBinding;

/**
 * The binding mapper of the older screens' layouts, as a build generates one per module: it
 * turns a layout id and its root tag ("layout/<name>_0") into that layout's binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Makes the binding of an inflated layout, as the binding classes' (component, view) constructors do. */
  interface Factory {
    /**
     * Gets the root view only after getDataBinder has matched its tag, so an implementation may
     * assume the view belongs to the layout it binds.
     */
    ViewDataBinding create(DataBindingComponent component, View root);
  }

  /**
   * All three tables describe one registry: factory and tag by layout id, and layout id by tag.
   * Only add writes them, so a layout appears in all three or in none.
   */
  private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
  private static final SparseArray<String> TAGS = new SparseArray<>();
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    // group B: the older main and mine screens
    add(R.layout.activity_main, "layout/activity_main_0", student.gotoschool.com.gotoschool.databinding.MainBinding::new);
    add(R.layout.mine_about_activity, "layout/mine_about_activity_0", student.gotoschool.com.gotoschool.databinding.AboutActivityBinding::new);
    add(R.layout.mine_add_class_activity, "layout/mine_add_class_activity_0", student.gotoschool.com.gotoschool.databinding.AddClassActivityBinding::new);
    add(R.layout.person_info_activity, "layout/person_info_activity_0", student.gotoschool.com.gotoschool.databinding.PersonInfoActivityBinding::new);
    // self-study and task screens
    add(R.layout.main_seft_books_list_activity, "layout/main_seft_books_list_activity_0", SelfBooksListBinding::new);
    add(R.layout.main_self_lesson_task_activity, "layout/main_self_lesson_task_activity_0", SelfLessonTaskBinding::new);
    add(R.layout.main_task_activity, "layout/main_task_activity_0", TaskBookBinding::new);
    add(R.layout.main_task_more_activity, "layout/main_task_more_activity_0", TaskBookMoreBinding::new);
    add(R.layout.main_task_detail_activity, "layout/main_task_detail_activity_0", TaskDetailBinding::new);
    // group A: account screens
    add(R.layout.account_login_activity, "layout/account_login_activity_0", student.gotoschool.com.gotoschool.databinding.LoginBinding::new);
    add(R.layout.account_password_login_activity, "layout/account_password_login_activity_0", student.gotoschool.com.gotoschool.databinding.AccountLoginBinding::new);
    add(R.layout.account_forget_activity, "layout/account_forget_activity_0", student.gotoschool.com.gotoschool.databinding.ForgetBinding::new);
    add(R.layout.account_password_reset_activity, "layout/account_password_reset_activity_0", student.gotoschool.com.gotoschool.databinding.PasswordResetBinding::new);
    add(R.layout.account_person_activity, "layout/account_person_activity_0", student.gotoschool.com.gotoschool.databinding.PersonBinding::new);
  }

  /**
   * The last call wins on a repeated key, so a layout id added twice keeps its last factory and
   * tag. A tag added twice keeps its last id in LAYOUT_IDS.
   */
  private static void add(int layoutId, String tag, Factory factory) {
    FACTORIES.put(layoutId, factory);
    TAGS.put(layoutId, tag);
    LAYOUT_IDS.put(tag, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not registered returns null before the view is read at all.
    Factory factory = FACTORIES.get(layoutId);
    if (factory == null) {
      return null;
    }
    // The tag check needs a root tag. An untagged view fails here, before any binding is made.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A found factory means add ran for this id, so TAGS.get is non-null here. The tag must match
    // exactly: for R.layout.main_task_activity only layout/main_task_activity_0 passes, and any
    // other value throws.
    if (!TAGS.get(layoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is registered with several roots, so this returns null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0. For example, layout/activity_main_0 gives
    // R.layout.activity_main, while layout/other_0 gives 0.
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No BR ids are named here, so every id maps to null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // This mapper pulls in no other mappers, so lookups end with its own tables.
    return Collections.emptyList();
  }
}
