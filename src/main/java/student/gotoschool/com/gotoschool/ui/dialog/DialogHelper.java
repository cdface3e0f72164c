package student.gotoschool.com.gotoschool.ui.dialog;

/**
 * The loading dialog's holder. The profile screen keeps a field of this type and never shows it,
 * so it has no members yet.
 */
public class DialogHelper
{
}
