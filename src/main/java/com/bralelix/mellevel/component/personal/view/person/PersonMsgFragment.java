/*
 * Edits the parent profile (name, nickname, avatar) bound to a UserInfoModle taken from the
 * fragment arguments, and hands it to PersonMsgViewmodle.saveMsg when either save control is
 * tapped. Picking a new avatar clears saveFlag, and only the PhotoUtil URL callback getUrl sets it
 * back, so saving is refused while an upload is pending. The fragment registers itself as the
 * PhotoUtil listener when its views are set up and removes itself in onDestroyView.
 */
package com.bralelix.mellevel.component.personal.view.person;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.user.UserInfoModle;
import com.garrolia.library.utils.GlideUtils;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.personal.view.viewmodle.PersonMsgViewmodle;
import com.bralelix.mellevel.databinding.FragmentPersonMsgBinding;
import com.bralelix.mellevel.utils.PhotoUtil;
import com.bralelix.mellevel.utils.SelectPhotoUtils;
import com.luck.picture.lib.config.PictureConfig;

/**
 * 功能：编辑基本信息
 */
public class PersonMsgFragment extends BaseFragment implements PhotoUtil.UrlListener {
    private UserInfoModle userInfoModle;
    private FragmentPersonMsgBinding binding;
    private MenuItem item;
    /**
     * Starts true because nothing is uploading yet; both click listeners check it before saving.
     */
    private boolean saveFlag = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // With no arguments bundle or a value of another type the call throws, and the catch
            // below swaps in an empty model so the binding still has an object.
            userInfoModle = (UserInfoModle) getArguments().getSerializable("userInfoModle");
        } catch (Exception e) {
            e.printStackTrace();
            userInfoModle = new UserInfoModle();
        }
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_msg, container, false);
        return binding;
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        // The binding is created in onCreateContentDataBinding, so it is only read back here,
        // after the base class has inflated it.
        binding = (FragmentPersonMsgBinding) getReferenceDataBinding();
        setTitle("完善家长资料");
        binding.setUserInfoModle(userInfoModle);
        if (userInfoModle.isNew()) {
            binding.title.setText("完善家长资料");
        }
        // Putting the caret after the prefilled name lets the user continue typing at the end
        // instead of at position 0.
        if (userInfoModle.getName() != null) {
            binding.etName.setText(userInfoModle.getName());
            int index = binding.etName.getText().length();
            binding.etName.setSelection(index);
        }
        GlideUtils.circleImage(userInfoModle.getImage_id(), binding.imgHead);
        // Registered here and cleared in onDestroyView, so upload results only reach this fragment
        // while its views exist.
        PhotoUtil.setUrlListener(this);
        binding.videoSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveFlag) {
                    PersonMsgViewmodle.saveMsg(userInfoModle);
                } else {
                    ToastUtil.shortToast("头像上传成功才能保存");
                }
            }
        });
        binding.editNick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the nickname at 6 characters: pasting "abcdefgh" leaves "abcdef" with the
                // caret at 6. The setText call fires this callback again, but the text is then 6
                // long, so the callback stops there.
                if (s.length() > 6) {
                    binding.editNick.setText(s.toString().substring(0, 6));
                    binding.editNick.setSelection(binding.editNick.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.rlSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (saveFlag) {
                    PersonMsgViewmodle.saveMsg(userInfoModle);
                } else {
                    ToastUtil.shortToast("头像上传成功才能保存");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Avatar picked: block saving until the upload reports its URL
        if (requestCode == PictureConfig.CHOOSE_REQUEST
                && resultCode == Activity.RESULT_OK) {
            saveFlag = false;
            // The avatar stored here is what PersonMsgViewmodle later sends to the chat service;
            // image_id is only replaced once getUrl returns the uploaded URL.
            userInfoModle.setAvatar(SelectPhotoUtils.onActivityResult(binding.imgHead, data));
        }

    }

    /**
     * Upload finished: stores the server URL as image_id, shows it in the header image and allows
     * saving again.
     */
    @Override
    public void getUrl(String url) {
        userInfoModle.setImage_id(url);
        GlideUtils.circleImage(url, binding.imgHead);
        saveFlag = true;
    }

    @Override
    public void onDestroyView() {
        PhotoUtil.setUrlListener(null);
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        item = menu.findItem(R.id.action_confirm);
        // The confirm menu item is hidden because saving is done through the rlSave and
        // videoSetting controls.
        item.setVisible(false);
    }

}
