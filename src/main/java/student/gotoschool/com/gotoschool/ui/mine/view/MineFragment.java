package student.gotoschool.com.gotoschool.ui.mine.view;

import com.calvedex.gotoschoolstu.ui.usercenter.fragment.UserCenterFragment;

/** The older main screen's 我的 tab: the app's user centre. */
public class MineFragment extends UserCenterFragment {
}
