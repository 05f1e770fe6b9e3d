/*
 * Shows a form that either edits a student record passed in the arguments or fills a new empty
 * one, and saves it with ClassViewModle.babySave when the save button is pressed. Picking a
 * gallery photo in onActivityResult shows it in imgHead through SelectPhotoUtils and blocks
 * saving. PhotoUtil then calls getUrl with the head image address, which is stored on the record
 * and lifts the block. The fragment is registered as PhotoUtil's listener in initComponentsData
 * and set back to null in onDestroyView.
 */
package com.bralelix.mellevel.component.personal.view.child;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.student.StuduntInfoModle;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.databinding.FragmentAddChildBinding;
import com.bralelix.mellevel.utils.PhotoUtil;
import com.bralelix.mellevel.utils.SelectPhotoUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.x91tec.appshelf.ui.ViewUtils;

public class AddChildFragment extends BaseFragment implements PhotoUtil.UrlListener {

    private FragmentAddChildBinding binding;
    private MenuItem menuItem;
    private StuduntInfoModle studuntInfoModle=null;
    /**
     * True while no picked photo is waiting for its address. A gallery pick clears it and getUrl
     * sets it again, so the save button refuses to save in between.
     */
    private boolean saveFlag=true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // With no arguments, getArguments() is null and this line throws. The catch leaves
            // studuntInfoModle null, which puts the form into add mode.
            studuntInfoModle = (StuduntInfoModle) getArguments().getSerializable("studuntInfoModle");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater,
                                                         ViewGroup container, Bundle savedInstanceState) {

        FragmentAddChildBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_add_child,
                        container, false);
        return binding;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        binding = (FragmentAddChildBinding) getReferenceDataBinding();

        // A passed-in record means edit mode. Otherwise a new record is bound so the form has an
        // object to write into, and the relation row is shown only in this add case.
        if(null!=studuntInfoModle){
            setTitle("修改信息");
            binding.title.setText("修改信息");
            binding.setStuduntInfoModle(studuntInfoModle);
        }else {
            setTitle("添加宝宝");
            binding.title.setText("添加宝宝");
            studuntInfoModle=new StuduntInfoModle();
            binding.setStuduntInfoModle(studuntInfoModle);
            ViewUtils.showView(binding.rlRelation);
        }
         // Registers this fragment to receive upload addresses in getUrl. onDestroyView sets the
         // listener back to null.
         PhotoUtil.setUrlListener(this);

        binding.btnBabySave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!saveFlag) { com.garrolia.library.utils.ShowUtil.showToast("头像上传成功才能保存"); return; }
                // Saves whatever the bound record holds at click time, including any head image
                // address stored by getUrl.
                ClassViewModle.babySave(studuntInfoModle);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST: photo picked from the gallery
        if (requestCode == PictureConfig.CHOOSE_REQUEST
                && resultCode == Activity.RESULT_OK) {
            // Saving stays blocked from the moment a photo is picked until getUrl delivers its
            // address. A cancelled pick, which is anything other than RESULT_OK, leaves the flag
            // as it was.
            saveFlag=false;
            SelectPhotoUtils.onActivityResult(binding.imgHead, data);
        }
    }

    @Override
    public void getUrl(String headUrl) {
        // Stores the address on the same record that the save button sends, then allows saving
        // again.
        studuntInfoModle.setChild_image(headUrl);
        saveFlag=true;
    }

    @Override
    public void onDestroyView() {
        PhotoUtil.setUrlListener(null);
        super.onDestroyView();
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menuItem =menu.findItem(R.id.action_confirm);
        // The confirm action is hidden because this form saves through its own button.
        menuItem.setVisible(false);
    }
}
