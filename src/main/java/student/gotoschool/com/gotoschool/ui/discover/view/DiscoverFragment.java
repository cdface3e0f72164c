package student.gotoschool.com.gotoschool.ui.discover.view;

import com.calvedex.gotoschoolstu.ui.main.fragment.ReadFragment;

/** The older main screen's 发现 tab: the app's reading (books, picture books, listening). */
public class DiscoverFragment extends ReadFragment {
}
