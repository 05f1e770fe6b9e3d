/*
 * JNI bridge to the native "NodeClient" library. It declares the native calls for init, login,
 * org, channel and device queries, and real play, and routes incoming messages in OnNodeMessage.
 * Messages are switched on msType: info replies are decoded from param6 into result objects and
 * passed to NodeClient's CallBack, and device commands drive FunSDK login, logout and live
 * playback. All state is shared through the NodeClient singleton: _seq, the mDevics device map,
 * the mSeqBack pending-login map, mFunUserHandler and CallBack.
 */
package com.lib.nodeclient;

import android.util.Log;

import com.lib.FunSDK;
import com.lib.sdkf.GStr;
import com.lib.sdkf.Map_DeviceInfor;
import com.lib.sdkf.Map_Seq_CallBack;
import com.lib.sdkf.N_ChannelInfor_Ret;
import com.lib.sdkf.N_DeviceInfor_Ret;
import com.lib.sdkf.N_OrgInfor_Ret;
import com.lib.sdkf.N_RealPlay_infor;
import com.lib.sdkf.Node_Msg;

public class NodeSdk{

	
	/**
	 * Holds the return code of the most recent FunSDK.DevLogin call made here.
	 */
	public static int ret = -1;
	/**
	 * Synchronized on NodeSdk.class so two callers never get the same number. Each sequence number
	 * keys an mSeqBack entry to its login request.
	 */
	private static synchronized int nextSeq() {
		NodeClient.getInstance()._seq = NodeClient.getInstance()._seq + 1;
		return NodeClient.getInstance()._seq;
	}
	public static native int NodeInit(byte[] shareinfo);
	
	public static native int NodeLoginServer(byte[] orgInfor);

	
	public static native int NodeLogOut();
	
	public static native int NodeRealPlay(String channelId, int channel,int streamtype,Object hwnd);
	
	public static native int NodeAsyn(int type);
	
	public static native byte[] NodeGetOrgInfor();
	
	public static native byte[] NodeGetchannel(String channelId);
	
	public static native byte[] NodeGetdevicesInfor(String channelId);
	
	/**
	 * Runs before any native method here can be called. If the library is missing, class
	 * initialization fails with UnsatisfiedLinkError.
	 */
	static 
	{
		//加载动态库
		System.loadLibrary("NodeClient");
	}
	public static void OnNodeMessage(int msType, int param1, int param2,String param3,String param4,Object param5, byte[] param6){
		
		switch(msType){
		case 1003:
			if (NodeClient.getInstance().CallBack != null) {
				// param2 is the record count. The array is sized to param2 and filled from the
				// bytes in param6. With no records, 0 is passed as the result instead of an
				// object.
				if (param2 > 0 ) {
					
					N_OrgInfor_Ret inforRet = new N_OrgInfor_Ret( param2);
					GStr.BytesToObj(inforRet.st_1_infor, param6);
					NodeClient.getInstance().CallBack.OnNodeResult(msType, param1, 0, "", "", inforRet);
					}else{
						NodeClient.getInstance().CallBack.OnNodeResult(msType, param1, 0, "", "", 0);
					}
			}
			break;
	// These message types are forwarded with no payload, only msType and param1.
	case 1000:
	case 1001:
	case 1501:
		if (NodeClient.getInstance().CallBack != null) {
			NodeClient.getInstance().CallBack.OnNodeResult(msType, param1, 0, "", "", 0);
		}
		break;
	case 1004:
		if (NodeClient.getInstance().CallBack != null) {
			if (param2 > 0 ) {
				N_DeviceInfor_Ret inforRet2 = new N_DeviceInfor_Ret( param2);
				GStr.BytesToObj(inforRet2.st_1_infor, param6);
			    NodeClient.getInstance().CallBack.OnNodeResult(msType, param1, 0, "", "", inforRet2);
			}else{
				NodeClient.getInstance().CallBack.OnNodeResult(msType, param1, 0, "", "", 0);
			}
		}
		break;
	case 1005:
		if (NodeClient.getInstance().CallBack != null) {
			if (param2 > 0 ) {
				N_ChannelInfor_Ret inforRet3 = new N_ChannelInfor_Ret(param2);
				GStr.BytesToObj(inforRet3.st_1_infor, param6);
			    NodeClient.getInstance().CallBack.OnNodeResult(msType, param1, 0, "", "", inforRet3);
			}else{
				NodeClient.getInstance().CallBack.OnNodeResult(msType, param1, 0, "", "", 0);
			}
			
		}
		break;
	case 1500:
		if (NodeClient.getInstance().CallBack != null) {
			// Unlike the list replies, this always decodes param6, whatever param2 is.
			Node_Msg info = new Node_Msg();
			GStr.BytesToObj(info, param6);
		    NodeClient.getInstance().CallBack.OnNodeResult(msType, param1, 0, "", "", info);
		}
		break;
	case 2000:
		// For type 2000, param1 selects the action: 500 logs out device param3, 10 logs it in, and
		// 499 logs out every known device.
		if (param1 == 500) {//退出
			FunSDK.DevLogout(0, param3, 0);
			NodeClient.getInstance().mDevics.remove(param3);
		} else if (param1 == 10) {
			Integer Seq = nextSeq();
			ret = FunSDK.DevLogin(NodeClient.getInstance().mFunUserHandler, param3, "NODE_DEVICE_PASSWORD_PLACEHOLDER",
					"", Seq);
			// Type-2 entry: it keeps only param3 and param4 as s1 and s2 for the login reply.
			Map_Seq_CallBack seqcallback = new Map_Seq_CallBack(2);
			seqcallback.s1 = param3;
			seqcallback.s2 = param4;
			NodeClient.getInstance().mSeqBack.put(Seq, seqcallback);

		} else if (param1 == 499) {
			for (Map_DeviceInfor val : NodeClient.getInstance().mDevics.values()) {
				FunSDK.DevLogout(0, val.str_LoginId, 0);
			}
			// Cleared after the loop, so the map is not changed while it is being iterated.
			NodeClient.getInstance().mDevics.clear();
		} 
		break;
	case 1006:
		//登录设备
		if(param3 != null)
		{
			// For 1006, param3 is the device key, param1 the channel index into realPlayId, param2
			// the stream type, param4 the login id and param5 the window object.
			if (param3.length() > 0 ) {
				
				Integer Seq = nextSeq();
				if (NodeClient.getInstance().mDevics.containsKey(param3)) {
					Map_DeviceInfor dInfor = NodeClient.getInstance().mDevics.get(param3);
					//已登录设备
					if (dInfor.realPlayId[param1] > 0) {
						NodeClient.getInstance().StopRealPlay(param3,param1);
					}
					
					Log.e("FUN","FunSDK.MediaRealPlay");
					int realret = FunSDK.MediaRealPlay(NodeClient.getInstance().mFunUserHandler, param4,param1, param2, param5, Seq);
					dInfor.realPlayId[param1] = realret;
				}else{
					//未登录设备
					Log.e("FUN","FunSDK.DevLogin");
					ret = FunSDK.DevLogin(NodeClient.getInstance().mFunUserHandler, param4, "DEVICE_PASSWORD_PLACEHOLDER",
							"", Seq);
					// Type-1 entry holding every playback argument, so the stream can be started
					// once this login completes.
					Map_Seq_CallBack seqcallback = new Map_Seq_CallBack(1);
					seqcallback.realinfor = new N_RealPlay_infor();
					seqcallback.realinfor.nchannel = param1;
					seqcallback.realinfor.streamtype = param2;
					seqcallback.realinfor.snDevicId = param3;
					seqcallback.realinfor.hWnd = param5;
					seqcallback.s1 = param4;
					seqcallback.s2 = param3;
					NodeClient.getInstance().mSeqBack.put(Seq, seqcallback);
				}
			} else {
				// An empty device key is only logged, and no login or playback is attempted.
				Log.i("ignor", "\u8fd9\u662f\u7ed9\u540c\u6b65\u8fd4\u56de\u7684\u547d\u4ee4\uff0c\u4e0d\u7528\u5904\u7406");
			}
		}
		else
		{
			// A null device key reports 1006 back to CallBack with result 0.
			NodeClient.getInstance().CallBack.OnNodeResult(1006, param1, 0, "", "", 0);
		}
		break;
	default:
		break;

	}
		
	}
}
