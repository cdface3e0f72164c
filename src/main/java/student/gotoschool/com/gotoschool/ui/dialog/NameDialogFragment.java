/*
 * Builds a one-field name dialog whose title and hint come from the type stored in its arguments,
 * so the choice survives the fragment being recreated. The listener lives only in a field, so it
 * is set after newInstance; a recreated dialog has none until it is set again, and OK then only
 * closes.
 */
package student.gotoschool.com.gotoschool.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import student.gotoschool.com.gotoschool.R;

/**
 * Asks for one name: type 1 the Chinese name, type 2 the English name. OK hands the trimmed text
 * to the listener and closes; Cancel only closes.
 */
public class NameDialogFragment extends BaseDialogFragment
{
    private static final String TYPE = "type";
    private NameInputListener listener;

    public static NameDialogFragment newInstance(int type)
    {
        NameDialogFragment fragment = new NameDialogFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(NameInputListener listener)
    {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.old_name_dialog, container, false);
        // A missing argument bundle, or any type other than 2 (such as 1 or the 0 that getInt
        // gives for a missing key), falls to the Chinese title and hint.
        boolean english = getArguments() != null && getArguments().getInt(TYPE) == 2;
        ((TextView) view.findViewById(R.id.tv_name_title)).setText(english ? R.string.old_en_name : R.string.old_cn_name);
        final EditText input = view.findViewById(R.id.et_name);
        input.setHint(english ? R.string.old_en_name_hint : R.string.old_cn_name_hint);
        view.findViewById(R.id.tv_name_cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_name_ok).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (listener != null)
                {
                    // An empty field reaches the listener as "", and so does a field of only
                    // spaces once trimmed. The listener runs before the dialog closes.
                    listener.onClick(input.getText().toString().trim());
                }
                dismiss();
            }
        });
        return view;
    }

    public interface NameInputListener
    {
        void onClick(String name);
    }
}
