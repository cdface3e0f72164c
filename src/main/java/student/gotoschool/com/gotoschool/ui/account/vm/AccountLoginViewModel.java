package student.gotoschool.com.gotoschool.ui.account.vm;

/**
 * The password login screen's binding variable. The screen reads its fields straight from the
 * views, so the model holds no state.
 */
public class AccountLoginViewModel
{
}
