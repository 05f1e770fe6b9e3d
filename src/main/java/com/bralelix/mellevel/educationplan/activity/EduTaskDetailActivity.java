/*
 * Shows one education task: a header with the task text, the publisher, and either its file
 * gallery or a co-shoot video thumbnail, above a paged list of the works submitted for it.
 * initComponents builds the header binding, the list adapters and the comment controller, and the
 * base class must call it before onCreate reaches initDatas, since dealHeader writes into them.
 * Every path that changes the works (commit result, delete, comment, co-shoot event, pull to
 * refresh) resets pageNo to 1, clears modelList and calls loadHomeWork again. Loading more pages
 * appends to modelList through analyzeData.
 */
package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.DateUtil;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.view.SimpleListView;
import com.garrolia.library.yby.util.network.module.Comments;
import com.garrolia.library.yby.util.network.module.EduTaskModel;
import com.garrolia.library.yby.util.network.module.FileEntity;
import com.garrolia.library.yby.util.network.module.JointEducationModel;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.rd.lib.utils.CoreUtils;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.EduActivityTaskDetailBinding;
import com.bralelix.mellevel.databinding.ItemHeaderTaskDetailBinding;
import com.bralelix.mellevel.educationplan.CoShootController;
import com.bralelix.mellevel.educationplan.EducationShareUtils;
import com.bralelix.mellevel.educationplan.ImageBrowserActivity;
import com.bralelix.mellevel.educationplan.adapter.CommonAdapter;
import com.bralelix.mellevel.educationplan.adapter.ViewHolder;
import com.bralelix.mellevel.educationplan.viewmodel.CommentController;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.utils.PhotoUtil;
import com.bralelix.mellevel.view.AvatarImageView;
import com.bralelix.mellevel.view.CornerImageView;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class EduTaskDetailActivity extends BaseRxActivity {

	/**
	 * Created anew on each co-shoot tap; it gets the task id and the page binding, then downloads
	 * the task video.
	 */
	private CoShootController coShootController;
	/**
	 * Task passed in by luanch under the "taskDetail" extra; every request and header field is
	 * read from it.
	 */
	private EduTaskModel headerModel=null;
	CommonAdapter commonAdapter;
	private String permission;
	CommonAdapter headerAdapter;
	private CommentController commentCtroller;
	private List<JointEducationModel> modelList;
	private List<FileEntity> listHeaders;
	private Context context;
	/**
	 * Page of works to request next; onLoad raises it before a request, and the error and
	 * empty-page paths lower it again.
	 */
	private int pageNo = 1;
	/**
	 * Image URLs last built by getPicPathList, shared by the header grid and the row grids.
	 */
	private ArrayList<String> mPathList;
	EduActivityTaskDetailBinding binding;
	ItemHeaderTaskDetailBinding headerBinding;
	private String state;

	/**
	 * Opens the detail for a task with request code 3000, so the caller's onActivityResult can
	 * tell this screen's return apart.
	 */
	public static void luanch(Activity activity, EduTaskModel jointEducationModel,String state) {
		Intent intent = new Intent(activity, EduTaskDetailActivity.class);
		intent.putExtra("taskDetail", jointEducationModel);
		intent.putExtra("state",state);
		activity.startActivityForResult(intent,3000);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(binding = (EduActivityTaskDetailBinding) getDataBinding(R.layout.edu_activity_task_detail));
		ImmersionBar.with(AppHook.get().currentActivity()).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
		setTitle("任务详情");
		EventBus.getDefault().register(this);
		Intent intent=getIntent();
		headerModel= intent.getParcelableExtra("taskDetail");
		state = intent.getStringExtra("state");
		// The context comes from the app's current-activity hook; it is used for Glide loads and
		// HTTP callbacks.
		context = AppHook.get().currentActivity();
		initDatas();
		initEvent();
	}

	@Override
	public void OptionsMenu(Menu menu) {
		MenuItem menuItem = menu.findItem(R.id.action_confirm);
		menuItem.setVisible(true);
		menuItem.setTitle("提交");
	}

	@Override
	public void ItemSelected(MenuItem menuItem) {
		if (R.id.action_confirm == menuItem.getItemId()) {
			// Request code 4000 is the one onActivityResult handles by reloading the works list.
			EducationWorksCommitActivity.jumpEducationWorksCommit(AppHook.get().currentActivity(),4000,headerModel.id);
		}
	}

	private void initDatas() {
		// Kept in a field, but the co-shoot click reads the permission again from preferences when
		// tapped.
		permission = SharedPreferencesUtil.getSchoolPermission(AppHook.get().currentActivity());
		dealHeader();
		loadHomeWork();
	}

	private void loadHomeWork() {
		// Asks for 20 works on page pageNo of this task; the last argument -1 is passed through as
		// it stands.
		HttpRetrofitUtils.API().GetEduTaskWorks(headerModel.id, pageNo,20,-1).compose(RxFactory.<YResultMoudle<ListMoudle<JointEducationModel>>>callerSchedulers()).subscribe(new HttpAction<YResultMoudle<ListMoudle<JointEducationModel>>>(context) {
			@Override
			public void onHttpError(Response response) {
				if (response != null) {
					ToastUtil.shortToast(response.message());
				}
				// Undoes the raise made by onLoad, so a failed page 3 leaves pageNo at 2 and the
				// next scroll asks for page 3 again; page 1 is never lowered.
				if (pageNo > 1)
					pageNo--;
				binding.slvListView.finishLoad(false);
			}
			@Override
			public void onHttpSuccess(YResultMoudle<ListMoudle<JointEducationModel>> t) {
				// A server answer with errCode not 0 only shows errMsg and does not call
				// finishLoad.
				if (t.errCode == 0) {
					analyzeData(t.data.items);
				} else {
					ToastUtil.shortToast(t.errMsg);
				}
			}
		});
	}


	private void dealHeader() {
		// Needs headerBinding, listHeaders and headerAdapter from initComponents; calling this
		// earlier would hit null fields.
		headerBinding.collTextView.setText(headerModel.content);
		Glide.with(context).load(headerModel.user.avatarUrl).apply(new RequestOptions()
				.placeholder(R.mipmap.iv_select_avatar)
				.error(R.mipmap.iv_select_avatar)).into(headerBinding.ivAvatar);
		headerBinding.tvTeacherName.setText(headerModel.user.nickname);
		headerBinding.tvPublishTime.setText(DateUtil.DateString2formatString(headerModel.creationTime));
		headerBinding.tvWorkCount.setText(headerModel.getWorkCount());
		// Type 0 is a normal task whose files fill the header grid; any other type is a co-shoot
		// task showing the first file as a video thumbnail.
		if(headerModel.type == 0){
			headerBinding.arlCoShoot.setVisibility(View.GONE);
			if(headerModel.files != null){
				headerBinding.arlPlayer.setVisibility(View.VISIBLE);
				headerBinding.gvImages.setVisibility(View.VISIBLE);
				// Appends rather than replaces, so this runs once per screen; a second call would
				// duplicate the header files.
				listHeaders.addAll(headerModel.files);
				headerAdapter.notifyDataSetChanged();
			}else {
				headerBinding.arlPlayer.setVisibility(View.GONE);
			}
		}else {
			headerBinding.gvImages.setVisibility(View.GONE);
			headerBinding.arlCoShoot.setVisibility(View.VISIBLE);
			if(headerModel.files != null){
				GlideUtils.loadImage(headerBinding.ivThumbnail, headerModel.files.get(0).Url, headerModel.files.get(0).Type, GlideUtils.Dimension.D256x);
			}
		}

	}
	private void analyzeData(List<JointEducationModel> list) {
		// An empty or missing page means the list is exhausted: pageNo is rolled back like a
		// failure and finishLoad gets true, while a page with items gets false.
		if (list == null || list.size() == 0) {
			if (pageNo > 1)
				pageNo--;
			binding.slvListView.finishLoad(true);
			return;
		}
		binding.slvListView.finishLoad(false);
		modelList.addAll(list);
		commonAdapter.notifyDataSetChanged();
	}

	private void initEvent() {

		binding.slvListView.setOnLoadListener(new SimpleListView.OnLoadListener() {
			@Override
			public void onLoad(boolean isRefresh) {
				if (isRefresh) {
					// A refresh restarts at page 1 and clears the rows first, so the reloaded page
					// replaces rather than appends.
					pageNo = 1;
					modelList.clear();
					commonAdapter.notifyDataSetChanged();
				} else {
					pageNo++;
				}
				loadHomeWork();
			}
		});
		RxViewEvent.rxEvent(headerBinding.arlPlayer, new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				// Plays the first header file; the play area is shown only for type 0 tasks with
				// files.
				EduPlayerDetailActivity.launch(AppHook.get().currentActivity(),headerModel.files.get(0).Url);
			}
		});
		RxViewEvent.rxEvent(headerBinding.ivVideoAdd, new Action1<Void>() {
			@Override
			public void call(Void aVoid) {
					// Only permission "2" may submit a co-shoot; any other value, including null,
					// shows the refusal toast.
					if(!"2".equals(SharedPreferencesUtil.getSchoolPermission(AppHook.get().currentActivity()))){
						ToastUtil.shortToast("非家长权限不可以提交合拍作业");
					}else {
						String videoUrl =headerModel.files == null ? null : headerModel.files.get(0).Url;
						if (!TextUtils.isEmpty(videoUrl)) {
							// checkNetworkInfo returning 0 is treated as offline, shown by the
							// network toast.
							if (CoreUtils.checkNetworkInfo(headerBinding.ivVideoAdd.getContext()) == 0) {
								ToastUtil.shortToast(headerBinding.ivVideoAdd.getContext(), headerBinding.ivVideoAdd.getContext().getString(R.string.please_check_network));
							} else {
								coShootController=new CoShootController(headerModel.id,binding);
								coShootController.downLoadVideo(videoUrl);
							}
						}
					}

			}
		});

	}

	@Override
	public void initComponents() {
		super.initComponents();

		View  headerView;
		headerView = View.inflate(this, R.layout.item_header_task_detail, null);
		DataBindingUtil.bind(headerView);
		// The header view is bound first and its binding fetched back, so headerBinding refers to
		// the inflated header.
		headerBinding = (ItemHeaderTaskDetailBinding) DataBindingUtil.findBinding(headerView);
		View emptyView =  View.inflate(this, R.layout.item_header_commit, null);
		// Two headers sit before the works rows, so list positions are offset by two when mapping
		// to modelList.
		binding.slvListView.addHeaderView(headerView);
		binding.slvListView.addHeaderView(emptyView);
		modelList = new ArrayList<>();
		final EducationShareUtils educationShareUtils=new EducationShareUtils(this);
		// Each row shows a work's author, time, text, a comment list, a read marker and a file
		// grid, all taken from modelList.
		commonAdapter = new CommonAdapter<JointEducationModel>(AppHook.get().currentActivity(), modelList, R.layout.edu_item_task_detail) {
			@Override
			public void convert(ViewHolder helper, final JointEducationModel item, int pos) {
				AvatarImageView avatarImageView = helper.getView(R.id.iv_avatar);
				// A work without a user gets an empty name and the default avatar, so a recycled
				// row shows no earlier author.
				if (item.getUser() != null) {
					Glide.with(context).load(item.getUser().avatarUrl).apply(new RequestOptions()
							.placeholder(R.mipmap.iv_select_avatar)
							.error(R.mipmap.iv_select_avatar)).into(avatarImageView);
					helper.setText(R.id.parent_name, item.getUser().nickname);
				} else {
					helper.setText(R.id.parent_name, "");
					avatarImageView.setImageResource(R.mipmap.iv_select_avatar);
				}
				helper.setText(R.id.tv_time_ago, DateUtil.formationDate(DateUtil.DateString2formatString(item.getCreationTime())));
				helper.setText(R.id.collTextView, item.getContent());

				helper.setText(R.id.mouth_finish_num,"本月完成任务20/40");
				helper.setText(R.id.tv_baifenbi,"20%");
				ProgressBar bar=helper.getView(R.id.progressBar);
				bar.setMax(40);
				bar.setProgress(20);

				if (item.getComments()!=null&&item.getComments().size()>0) {
					helper.setVisibility(R.id.lv_comment, View.VISIBLE);
					ListView listView = helper.getView(R.id.lv_comment);
					// The comments get their own adapter per bind; a comment without a user shows
					// both name and content empty.
					listView.setAdapter(new CommonAdapter<Comments>(AppHook.get().currentActivity(), item.getComments(), R.layout.item_arl_comment_content) {
						@Override
						public void convert(ViewHolder itemHelper, Comments item, int pos) {
							if (item.user != null) {
								itemHelper.setText(R.id.tv_teacher_name, item.user.nickname + "");
								itemHelper.setText(R.id.tv_teacher_content, item.content);
							} else {
								itemHelper.setText(R.id.tv_teacher_name, "");
								itemHelper.setText(R.id.tv_teacher_content, "");
							}
						}
					});
					// Sizes the inner list to all its comments after the adapter is set, since the
					// helper returns early without one.
					setListViewHeightBaseOnChildren(listView);
				} else {
					helper.setVisibility(R.id.lv_comment, View.GONE);
				}
				final ImageView iv_comment = helper.getView(R.id.iv_pinglun);
				iv_comment.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The popup shares one EducationShareUtils, and each tap replaces its
						// listeners, so they act on the last tapped work.
						educationShareUtils.popupCommentShare(iv_comment,item,headerModel.attributes);
						educationShareUtils.setOnClickListener(new EducationShareUtils.OnClickListener() {
							@Override
							public void commentClick() {
								commentCtroller.commentOperation(item);
								commentCtroller.setCommitListener(new CommentController.CommentCommitListener() {
									@Override
									public void commit() {
										// A committed comment reloads from page 1 so the new
										// comment appears in its work's row.
										pageNo = 1;
										modelList.clear();
										commonAdapter.notifyDataSetChanged();
										loadHomeWork();
									}
								});
							}
						});
						educationShareUtils.setOnClickDelectListener(new EducationShareUtils.OnClickDelectListener() {
							@Override
							public void delectClick() {
								// Deletion is allowed only when the work's user id equals the
								// stored id parsed as an integer; other works only get the toast.
								if (item.getUser() != null && item.getUser().id==Integer.valueOf(SharedPreferencesUtil.getNId()).intValue()){
									delectWork(item.getId());
								}else {
									showToast("不能删除其他小朋友的作业哦");
								}
							}
						});
					}
				});

                // State 1 marks a work as read and shows the reader's nickname; any other state
                // hides that line.
                if(Integer.valueOf(1).intValue()==item.getState().intValue()){
                    helper.setVisibility(R.id.all_alreadyRead,View.VISIBLE);
                    helper.setText(R.id.tv_alreadyRead,item.getReadUser().nickname);
                }else {
                    helper.setVisibility(R.id.all_alreadyRead,View.GONE);
                }

				if (item.getFiles()!=null&&item.getFiles().size()>0){
					helper.setVisibility(R.id.gv_image,View.VISIBLE);
					GridView gridView= helper.getView(R.id.gv_image);
					gridView.setAdapter(new CommonAdapter<FileEntity>(context,item.getFiles(),R.layout.item_edu_corner_image) {
						@Override
						public void convert(ViewHolder helper, FileEntity item, int pos) {
							// Type 2 files are videos shown with a play badge; other files load a
							// 180 by 180 image URL.
							if (2 == item.Type){
								GlideUtils.loadImage((CornerImageView) helper.getView(R.id.corner_image), item.Url, item.Type, GlideUtils.Dimension.D256x);
								helper.setVisibility(R.id.isPlayer,View.VISIBLE);
							} else {
								helper.setVisibility(R.id.isPlayer,View.GONE);
								helper.setImageByUrl(R.id.corner_image, PhotoUtil.convertImageUrl(item.Url, 180, 180));
							}
						}
					});
					gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							// Clicking a video plays it; clicking any other file opens the browser
							// over the row's type 0 images at the clicked URL's index.
							if (item.getFiles().get(position).Type == 2){
								EduPlayerDetailActivity.launch(AppHook.get().currentActivity(), item.getFiles().get(position).Url);
							} else {
								mPathList = getPicPathList(item.getFiles());
								ImageBrowserActivity.launch(AppHook.get().currentActivity(),mPathList,mPathList.indexOf(item.getFiles().get(position).Url));
							}
						}
					});
				}else {
					helper.setVisibility(R.id.gv_image,View.GONE);
				}
			}
		};
		binding.slvListView.setAdapter(commonAdapter);
		commentCtroller = new CommentController();
		// Filled by dealHeader from the task's files; the header grid and its click handler both
		// index into it.
		listHeaders = new ArrayList<>();
		headerAdapter = new CommonAdapter<FileEntity>(AppHook.get().currentActivity(), listHeaders, R.layout.item_edu_corner_image) {
			@Override
			public void convert(ViewHolder helper, FileEntity item, int pos) {
				if (item.Type == 2){
					helper.setVisibility(R.id.isPlayer,View.VISIBLE);
					GlideUtils.loadImage((ImageView) helper.getView(R.id.corner_image), item.Url, item.Type, GlideUtils.Dimension.D256x);
				} else {
					helper.setVisibility(R.id.isPlayer,View.GONE);
					// Unlike the row grid, header images load the stored URL without resizing.
					helper.setImageByUrl(R.id.corner_image, item.Url);
				}
			}
		};
		headerBinding.gvImages.setAdapter(headerAdapter);
		headerBinding.gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Same click rule as the row grids: type 2 plays, others open the browser at the
				// URL's first match in the type 0 list.
				if (listHeaders.get(position).Type == 2){
					EduPlayerDetailActivity.launch(AppHook.get().currentActivity(), listHeaders.get(position).Url);
				} else {
					mPathList = getPicPathList(listHeaders);
					ImageBrowserActivity.launch(AppHook.get().currentActivity(),mPathList,mPathList.indexOf(listHeaders.get(position).Url));
				}
			}
		});
	}


	/**
	 * 删除作业
	 */
	private void delectWork(Integer id) {
		// Shows a progress dialog that both callbacks dismiss before their toast.
		ProgressDialogUtils.showDialog(AppHook.getApp());
		HttpRetrofitUtils.API().DeleteEduTaskWork(id).compose(RxFactory.<Response<ResponseBody>>callerSchedulers()).subscribe(new HttpCodeAction<Response<ResponseBody>, ResponseBody>(AppHook.get().currentActivity()) {
			@Override
			public void onHttpError(String errorMsg) {
				ProgressDialogUtils.dismissDialog();
				ShowUtil.showToast(errorMsg);
			}

			@Override
			public void onHttpSuccess(ResponseBody baseEntity) {
				ProgressDialogUtils.dismissDialog();
				ShowUtil.showToast("删除成功");
				// After a delete the list reloads from page 1 so the removed work disappears.
				pageNo = 1;
				modelList.clear();
				commonAdapter.notifyDataSetChanged();
				loadHomeWork();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Any return from the commit screen reloads the works, whatever the result code, so a
			// new work shows up.
			case 4000:
				pageNo = 1;
				modelList.clear();
				commonAdapter.notifyDataSetChanged();
				loadHomeWork();
				break;
			default:
				break;
		}
	}

	/**
	 * Keeps only type 0 URLs in file order: types 1 and 2 map to an empty string, which the
	 * subscriber drops; for files of types 0, 2, 0 the result holds two URLs.
	 */
	private ArrayList<String> getPicPathList(List<FileEntity> entities) {
		mPathList = new ArrayList<>();
		// Observable.from with no scheduler emits on the calling thread, so the list is full when
		// it is returned.
		Observable.from(entities).map(new Func1<FileEntity, String>() {
			@Override
			public String call(FileEntity fileEntity) {
				return fileEntity.Type == 0 ? fileEntity.Url:"";
			}
		}).subscribe(new Action1<String>() {
			@Override
			public void call(String s) {
				if (!"".equals(s)){
					mPathList.add(s);
				}
			}
		});
		return mPathList;
	}

	/**
	 * A ListView inside another list's row does not size itself to its content, so its height is
	 * set to fit all children.
	 */
	private void setListViewHeightBaseOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			// listview设置适配器之前调用
			return;
		}
		int totalHeight = 0;
		View listItem;
		// Each child is built and measured with unspecified size, so its natural height counts
		// whatever the parent allows.
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // 遍历listview节点，并叠加高度
			listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams(); // 获取listview的布局参数
		// Dividers fall only between rows: three 60 px rows with 2 px dividers give 180 plus 2
		// times 2, that is 184 px.
		params.height = totalHeight + (listView.getDividerHeight() * (listView.getCount() - 1));
		listView.setLayoutParams(params); // 设置listview的布局参数
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the register in onCreate, so events stop reaching a closed screen.
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onEventMainThread(EventMsg eventMsg) {
		Log.e("TAG","event"+eventMsg.getMsg());
		// Only the "co_shoot" message reloads the works from page 1; other messages are only
		// logged.
		if("co_shoot".equals(eventMsg.getMsg())){
			pageNo = 1;
			modelList.clear();
			commonAdapter.notifyDataSetChanged();
			loadHomeWork();
		}
	}
}
