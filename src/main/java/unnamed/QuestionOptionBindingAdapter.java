/*
 * Styles the option rows of a question list in review mode, on top of the normal item binding done
 * by the RecyclerView adapter base class. For each bound item it reads the current question and
 * the option from the item's view model. It picks the row binding by the question's
 * type_question_new value, then marks the option matching the student's answer and the one
 * matching the correct answer. For type 2 rows it also wires the option image to open a viewer
 * popup.
 */
package unnamed;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.calvedex.gotoschoolstu.entity.DatiEntity;
import com.calvedex.gotoschoolstu.ui.dialog.ImageViewerPopup;
import com.calvedex.gotoschoolstu.ui.task.vm.ZLXOptionItemVM;
import com.calvedex.gotoschoolstu.utils.GlideImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

public class QuestionOptionBindingAdapter extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ZLXOptionItemVM> {
    /**
     * Context used to build the image viewer popup and its XPopup builder.
     */
    private Activity activity;

    public QuestionOptionBindingAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindBinding(final ViewDataBinding binding, int variableId, int layoutRes, int position, final ZLXOptionItemVM item) {
        // The base binding runs first, so the backgrounds and colours set below are applied after
        // it; outside review mode rows keep only the base binding.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        if (item.activityVM.isReviewMode.get()) {
            DatiEntity datiEntity = item.activityVM.currentQuestion.get();
            DatiEntity.OptionEntity optionEntity = item.option.get();
            // The binding is cast by question type, so the layout used for the item must match it;
            // any type other than 1, 2 or 3 gets no review styling.
            if ("1".equals(datiEntity.getType_question_new())) {
                ItemOptTextBinding itemDataBinding = (ItemOptTextBinding) binding;
                if (optionEntity.getMyOption().equals(datiEntity.getStudent_answer())) {
                    itemDataBinding.container.setBackground(item.wrongDrawable);
                }
                // Checked after the student's answer so the correct style wins when both match:
                // with answer B and student answer B, option B ends with correctDrawable; with
                // student answer A, option A gets wrongDrawable and option B gets correctDrawable.
                if (optionEntity.getMyOption().equals(datiEntity.getAnswer())) {
                    itemDataBinding.container.setBackground(item.correctDrawable);
                }
            } else if ("2".equals(datiEntity.getType_question_new())) {
                final QuestionType2ItemBinding questionType2ItemBinding = (QuestionType2ItemBinding) binding;

                if (optionEntity.getMyOption().equals(datiEntity.getStudent_answer())) {
                    questionType2ItemBinding.textView.setBackground(item.redCircleDrawable);
                    questionType2ItemBinding.textView.setTextColor(item.colorWhite);
                }
                if (optionEntity.getMyOption().equals(datiEntity.getAnswer())) {
                    questionType2ItemBinding.textView.setBackground(item.blueCircleDrawable);
                    questionType2ItemBinding.textView.setTextColor(item.colorWhite);
                }
                questionType2ItemBinding.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageViewerPopupView imageViewer = new ImageViewerPopup(activity, null);
                        // The option is read again at click time, so the viewer shows the image
                        // the item holds when tapped.
                        imageViewer.setSingleSrcView(questionType2ItemBinding.imageView, item.option.get().getImg());
                        imageViewer.setXPopupImageLoader(new GlideImageLoader());
                        imageViewer.isShowSaveButton(false);
                        new XPopup.Builder(activity)
                                .asCustom(imageViewer).show();
                    }
                });
            } else if ("3".equals(datiEntity.getType_question_new())) {
                ItemOptVoiceLayoutBinding itemDataBinding = (ItemOptVoiceLayoutBinding) binding;
                if (optionEntity.getMyOption().equals(datiEntity.getStudent_answer())) {
                    itemDataBinding.textView.setBackground(item.redCircleDrawable);
                    itemDataBinding.textView.setTextColor(item.colorWhite);
                }
                if (optionEntity.getMyOption().equals(datiEntity.getAnswer())) {
                    itemDataBinding.textView.setBackground(item.blueCircleDrawable);
                    itemDataBinding.textView.setTextColor(item.colorWhite);
                }
            }
        }
    }
}
