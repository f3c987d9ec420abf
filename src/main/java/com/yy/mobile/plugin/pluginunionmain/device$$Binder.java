/*
 * Exposes a fixed set of twenty device and app queries to JavaScript under the module name
 * "device", mapping each method name to a handler object. inject fills the name list and empties
 * the handler cache. invoke picks the handler by name, creates it on first use and keeps it in
 * objects, keyed by class name. release lets cached handlers that implement JsLifecycleProvider
 * free their resources. inject must run before invoke, because objects is only created there.
 * Handlers are shared: ten names go to one ApplicationInfo, five to DeviceInfo, two each to
 * Carrier and AudioJS, and one to MeipaiInterface.
 */
package com.yy.mobile.plugin.pluginunionmain;

import android.content.Context;

import com.yy.mobile.js.JsApiParam;
import com.yy.mobile.js.JsBinder;
import com.yy.mobile.js.JsLifecycleProvider;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo;
import com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface;
import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The binder keeps no state beyond objects and methods, and both are null until inject runs.
 */
public class device$$Binder implements JsBinder {

	/**
	 * Handler cache keyed by fully qualified class name. Every method name routed to the same
	 * class reuses whatever instance the first such call stored here, until inject clears it.
	 */
	private Map<String, Object> objects;
	/**
	 * Names reported by contains. invoke does its own string matching and never reads this list,
	 * so a name added to one place has to be added to the other as well.
	 */
	private List<String> methods;
	
    /**
     * Resets both collections rather than replacing them. After any number of calls the binder
     * holds exactly the twenty names below and an empty cache. Clearing objects discards cached
     * handlers without calling release on them.
     */
    public void inject(){
    	
	   if(objects == null){
		  objects = new ConcurrentHashMap<String, Object>();
	   }
	   objects.clear();
	   
	   if(methods == null){
		  methods = new CopyOnWriteArrayList<String>();
	   }
	   methods.clear();
	   
	   // Order here only affects list order. contains looks names up by equality, so a duplicate
	   // add would just appear twice without changing any answer.
	   methods.add("appVersion");

   	   methods.add("appBuild");

   	   methods.add("systemName");

   	   methods.add("systemVersion");

   	   methods.add("isMobileYY");

   	   methods.add("networkStatus");

   	   methods.add("environment");

   	   methods.add("isMobileOnePiece");

   	   methods.add("hdid");

   	   methods.add("getAppId");

   	   methods.add("carrier");

   	   methods.add("carrierName");

   	   methods.add("deviceMac");

   	   methods.add("deviceName");

   	   methods.add("imei");

   	   methods.add("imsi");

   	   methods.add("deviceInfo");

   	   methods.add("startRecordAudio");

   	   methods.add("stopRecordAudio");

   	   methods.add("mpClientId");

    }

	/**
	 * Dispatches on the exact, case-sensitive method name through an if-else chain, so at most one
	 * branch runs. It returns the string produced by that handler, and each handler receives
	 * jsCallback.
	 */
	public String invoke(String methodName, String content, final IApiModule.IJSCallback jsCallback,final JsApiParam jsApiParam){
    	
    	Context context = null;
    	String result = null;
    	
    	// A null name returns null, which is distinct from the error string returned for an
    	// unknown name.
    	if(methodName == null){
    		return null;
    	}

		// Example: after inject, invoke("appVersion", ...) finds no ApplicationInfo key, stores a
		// new ApplicationInfo and calls appVersion on it. A later invoke("hdid", ...) finds that
		// key and reuses the same instance instead of creating another.
		if ("appVersion".equals(methodName)){

			// The key is the handler's class name as a string, so the get, the put and the lookup
			// below must all use the same literal. A typo in one of them would create a new
			// handler on every call or make the lookup return null.
			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			// The cast relies on the entry under this key being an ApplicationInfo. Only the
			// branches in this method write to objects, each storing an instance of the class
			// named in its key.
			result   = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).appVersion(jsCallback);

		}
		else if ("appBuild".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).appBuild(jsCallback);

		}
		else if ("systemName".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).systemName(jsCallback);

		}
		else if ("systemVersion".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).systemVersion(jsCallback);

		}
		else if ("isMobileYY".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).isMobileYY(jsCallback);

		}
		else if ("networkStatus".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).networkStatus(jsCallback);

		}
		else if ("environment".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).environment(jsCallback);

		}
		else if ("isMobileOnePiece".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).isMobileOnePiece(jsCallback);

		}
		else if ("hdid".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).hdid(jsCallback);

		}
		else if ("getAppId".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo", new ApplicationInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((ApplicationInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.ApplicationInfo")).getAppId(jsCallback);

		}
		else if ("carrier".equals(methodName)){

			// Both carrier and carrierName use this one cached Carrier instance.
			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier", new Carrier());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((Carrier)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier")).carrier(jsCallback);

		}
		else if ("carrierName".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier", new Carrier());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((Carrier)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.Carrier")).carrierName(jsCallback);

		}
		else if ("deviceMac".equals(methodName)){

			// The five names from deviceMac to deviceInfo all go through one cached DeviceInfo
			// instance.
			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new DeviceInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).deviceMac(jsCallback);

		}
		else if ("deviceName".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new DeviceInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).deviceName(jsCallback);

		}
		else if ("imei".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new DeviceInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).imei(jsCallback);

		}
		else if ("imsi".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new DeviceInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).imsi(jsCallback);

		}
		else if ("deviceInfo".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo", new DeviceInfo());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((DeviceInfo)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.DeviceInfo")).deviceInfo(jsCallback);

		}
		else if ("startRecordAudio".equals(methodName)){

			// Start and stop share one cached AudioJS. stopRecordAudio therefore acts on the
			// instance that startRecordAudio created, as long as inject does not run in between
			// and clear the cache.
			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS", new AudioJS());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((AudioJS)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS")).startRecordAudio(jsCallback);

		}
		else if ("stopRecordAudio".equals(methodName)){

			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS", new AudioJS());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((AudioJS)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.device.method.AudioJS")).stopRecordAudio(jsCallback);

		}
		else if ("mpClientId".equals(methodName)){

			// MeipaiInterface comes from the uimodulemethod package, unlike the other handlers,
			// and only mpClientId uses it.
			if(objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface") == null){
				  objects.put("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface", new MeipaiInterface());
			}

			if(jsApiParam != null && jsApiParam.getContextHolder() != null){
				context = (Context) jsApiParam.getContextHolder().get();
			}

			result   = ((MeipaiInterface)objects.get("com.yy.mobile.ui.utils.js.v2.v2ApiModule.uimodulemethod.MeipaiInterface")).mpClientId(jsCallback);

		}

		else{
			// Any non-null name not matched above ends here, including wrong-case variants such as
			// AppVersion. The error is returned as a value, not thrown.
			result = "error:not match the method";
		}
		
		// result is null here only when the handler that was chosen itself returned null.
		return result;

    }
    
    /**
     * Calls release on each cached handler that implements JsLifecycleProvider and skips the rest.
     * The entries stay in objects, so a later invoke reuses those same instances rather than
     * creating new ones. Before inject, objects is null and nothing happens.
     */
    public void release(){

		if(objects != null && objects.values() != null){
			for(Object object : objects.values()){
				if(object != null && object instanceof JsLifecycleProvider){
					((JsLifecycleProvider) object).release();
				}
			}
		}
	}

	/**
	 * Before inject the list is null and every name is reported as absent. Afterwards it answers
	 * true only for the twenty names added in inject.
	 */
	public boolean contains(String methodName){
		if(methods != null) {
			return methods.contains(methodName);
		}
		return false;
	}

	@Override
	public String getModuleName() {
		return "device";
	}
    
}
