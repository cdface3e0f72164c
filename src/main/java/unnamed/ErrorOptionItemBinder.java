/*
 * After the base adapter binds an option row, marks the row for an already answered question by
 * comparing the option's value with the student's answer and the correct answer. The question type
 * string selects both the binding class and the styling. Type "1" colours the whole row
 * background, while types "2" and "3" colour the text view and turn its text white. Unanswered
 * questions and other types keep the base binding unchanged.
 */
package unnamed;

import android.databinding.ViewDataBinding;

import com.calvedex.gotoschoolstu.entity.ErrorDatiEntity;
import com.calvedex.gotoschoolstu.ui.errorbook.vm.ErrorBookOptionItemVM;

public class ErrorOptionItemBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ErrorBookOptionItemVM> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ErrorBookOptionItemVM item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Runs after super, so the base item binding does not overwrite the styling applied here.
        if (item.questionVM.isAnswered.get()) {
            ErrorDatiEntity datiEntity = item.questionVM.currentQuestion.get();
            ErrorDatiEntity.OptionEntity entity = item.optionEntity.get();
            if ("1".equals(datiEntity.getType_question_new())) {
                // The cast relies on type "1" rows using the text option layout; any other binding
                // class throws ClassCastException.
                ItemOptTextErrorBookLayoutBinding optTextBinding = (ItemOptTextErrorBookLayoutBinding) binding;
                if (entity.getMyOption().equals(datiEntity.getStudent_answer())) {
                    optTextBinding.linearLayout.setBackground(item.wrongIcon);
                }
                // Checked after the student's answer, so a correct pick ends with the correct
                // background: if both answers equal "B", option "B" gets wrongIcon and then
                // correctIcon.
                if (entity.getMyOption().equals(datiEntity.getAnswer())) {
                    optTextBinding.linearLayout.setBackground(item.correctIcon);
                }
            } else if ("2".equals(datiEntity.getType_question_new())) {
                ItemOptImgErrorBookLayoutBinding optImgBinding = (ItemOptImgErrorBookLayoutBinding) binding;
                if (entity.getMyOption().equals(datiEntity.getStudent_answer())) {
                    optImgBinding.textView.setBackground(item.highlightIcon);
                    optImgBinding.textView.setTextColor(item.whiteColor);
                }
                // Same order as above: when the student picked the correct option, neutralIcon
                // replaces highlightIcon.
                if (entity.getMyOption().equals(datiEntity.getAnswer())) {
                    optImgBinding.textView.setBackground(item.neutralIcon);
                    optImgBinding.textView.setTextColor(item.whiteColor);
                }
            } else if ("3".equals(datiEntity.getType_question_new())) {
                ErrorOptionBindingBase optBinding = (ErrorOptionBindingBase) binding;
                if (entity.getMyOption().equals(datiEntity.getStudent_answer())) {
                    optBinding.textView.setBackground(item.highlightIcon);
                    optBinding.textView.setTextColor(item.whiteColor);
                }
                if (entity.getMyOption().equals(datiEntity.getAnswer())) {
                    optBinding.textView.setBackground(item.neutralIcon);
                    optBinding.textView.setTextColor(item.whiteColor);
                }
            }
        }
    }
}
