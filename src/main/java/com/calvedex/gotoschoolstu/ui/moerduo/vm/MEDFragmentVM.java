/*
 * Holds the state behind a list of music tasks: the task entity, an observable list of per-track
 * item view models rendered through itemBinding, a pair of visibility flags that switch between
 * the list and an empty view, and one-shot events the page observes. Taps arrive as
 * BindingCommands that only fire events or start a container activity, so the page decides what
 * refreshing and leaving actually do. Item view models share positionEvent and ask this class for
 * their index, so an item must sit in musicItems to report a real position.
 */
package com.calvedex.gotoschoolstu.ui.moerduo.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.calvedex.gotoschoolstu.R;
import com.calvedex.gotoschoolstu.entity.MEDTaskEntity;
import com.calvedex.gotoschoolstu.ui.music.fragment.SXTKeBenJCFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import student.gotoschool.com.gotoschool.MusicBean;

import unnamed.AppUtils;
import unnamed.BindingCommand;
import unnamed.DataRepository;
import unnamed.SingleLiveEvent;
import unnamed.VoidAction;

public class MEDFragmentVM extends BaseViewModel<DataRepository> {
    public ObservableField<MEDTaskEntity> taskEntity = new ObservableField<>();

    /**
     * Every MEDMusicItemVM built from this view model holds this same instance. An item click
     * posts that item's index here, or -1 if the item is no longer in musicItems.
     */
    public SingleLiveEvent<Integer> positionEvent = new SingleLiveEvent<>();
    public ObservableList<MEDMusicItemVM> musicItems = new ObservableArrayList<>();
    // 7 为列表项的绑定变量 id
    public ItemBinding<MEDMusicItemVM> itemBinding = ItemBinding.<MEDMusicItemVM>of(7, R.layout.item_med_music_layout);

    /**
     * These start with the list shown and the empty view gone. They are separate ints, so code
     * that switches between the two states must set both.
     */
    public ObservableInt listVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt emptyVisibility = new ObservableInt(View.GONE);


    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    public SingleLiveEvent showDialogEvent = new SingleLiveEvent();

    /**
     * These are plain fields, not observables, so changing them updates no bound view.
     */
    public String selectedId;
    public int selectedIndex;
    public MusicBean currentMusic;
    public List<MusicBean>musicList = new ArrayList<>();

    public BindingCommand refreshCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            refreshEvent.call();
        }
    });
    /**
     * 返回：只弹出离开确认框，确认后由页面关闭
     */
    public BindingCommand backCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            showDialogEvent.call();
        }
    });
    /**
     * 去找课本
     */
    public BindingCommand openCourseCommand = new BindingCommand(new VoidAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("id","");
            startContainerActivity(SXTKeBenJCFragment.class.getCanonicalName(),bundle);
        }
    });
    /**
     * Loaded once from the application context when the view model is created.
     */
    public Drawable emptyImage = ContextCompat.getDrawable(AppUtils.getContext(), R.mipmap.img_book_empty_1);


    public MEDFragmentVM(@NonNull Application application, DataRepository repository) {
        super(application, repository);

    }

    public int getMusicItemPosition(MEDMusicItemVM musicItem){
        return musicItems.indexOf(musicItem);
    }
}
