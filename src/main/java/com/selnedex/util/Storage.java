/*
 * Persists app state in two places. The token and a recent-search list go into string preferences
 * through Preference. Firm, user and invite records are turned into JSON strings by FastJsonUtil,
 * and each string is written with Java object serialization to its own file in the app cache
 * directory. Each record kind has a save, get and clear method that share one file name. The
 * getters return null instead of throwing when the file is absent, unreadable or fails to load.
 * The search list is kept newest first and capped at 20 entries.
 */
package com.selnedex.util;

import android.content.Context;

import com.selnedex.base.MyApplication;
import com.selnedex.entity.FirmDetailInfo;
import com.selnedex.usermodule.entity.InviteInfo;
import com.selnedex.usermodule.entity.UserInfo;
import com.selnedex.usermodule.localdata.SearchWordInfo;
import com.alsabex.base.json.FastJsonUtil;
import com.alsabex.base.util.Preference;
import com.alsabex.base.util.StringUtil;
import com.alsabex.base.util.Utils;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

public class Storage {

	

	/**
	 * Nothing is saved for null or empty content, so the old token stays. If AESCipher.encrypt
	 * throws, token is still the empty string, and that empty value overwrites the stored token.
	 * The context argument goes only to the cipher; saving uses Utils.getContext().
	 */
	public static void saveToken(Context context, String content) {
		if(content != null && !content.equals("") ){
			String token = "";
			try {
				token = AESCipher.encrypt(content, context);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			
			Preference.saveStringPreferences(Utils.getContext(),"token",token.trim());
		}
	}

	/**
	 * Returns the stored string exactly as saveToken wrote it, which is the output of
	 * AESCipher.encrypt and not the original content. Returns "" when nothing was saved.
	 */
	public static String getToken() {
		return Preference.getStringPreferences(Utils.getContext(),"token","");
	}

	/**
	 * Accepts null so that finally blocks can call it even when the stream constructor threw
	 * before assignment. A failing close is printed and not rethrown.
	 */
	private static void closeQuietly(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * The boolean from File.delete is ignored, so clearing when no file exists does nothing and
	 * reports nothing.
	 */
	public static void ClearFirmInfo() {
		String filePath = MyApplication.getInstance().getCacheDir().getPath()
				+ "/jld_Firminfo.bean";
		File file = new File(filePath);
		file.delete();
	}
	
	/**
	 * Writes a JSON String, not the FirmDetailInfo object, inside the serialization stream, so
	 * FirmDetailInfo itself never needs to be Serializable. GetFirmInfo undoes both layers. Each
	 * save overwrites the whole file.
	 */
	public static void saveFirmsInfo(FirmDetailInfo content) {
		ObjectOutputStream oos = null;
		try {
			oos = new ObjectOutputStream(
					new FileOutputStream(new File(MyApplication.getInstance()
							.getCacheDir().getPath() + "/jld_Firminfo.bean")));

			oos.writeObject( FastJsonUtil.toJSONString(content));

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(oos);
		}
	}

	/**
	 * Returns null in four cases: the file is missing, it is a directory, it cannot be read, or
	 * any exception is caught while reading. The final return is reached only through one of the
	 * catch blocks.
	 */
	public static FirmDetailInfo GetFirmInfo() {
		String filePath = MyApplication.getInstance().getCacheDir().getPath()
				+ "/jld_Firminfo.bean";
		Object stored;

		File file = new File(filePath);
		if (!file.exists()) {
			return null;
		}
		if (file.isDirectory()) {
			return null;
		}
		if (!file.canRead()) {
			return null;
		}
		ObjectInputStream input = null;
		try {
			input = new ObjectInputStream(
					new BufferedInputStream(new FileInputStream(file)));

			// The object read back is the JSON String written by saveFirmsInfo. toString on it
			// returns that same text for the JSON parser.
			stored = input.readObject();

			return FastJsonUtil.getObject(
					stored.toString(),FirmDetailInfo.class);
		} catch (OptionalDataException e) {
			e.printStackTrace();
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(input);
		}
		return null;
	}
	
	public static void ClearUserInfo() {
		String filePath = MyApplication.getInstance().getCacheDir().getPath()
				+ "/jld_userinfo.bean";
		File file = new File(filePath);
		file.delete();
	}
	
	/**
	 * Same two-layer format as saveFirmsInfo, written to the user file that GetUserInfo and
	 * ClearUserInfo use.
	 */
	public static void saveUsersInfo(UserInfo content) {
		ObjectOutputStream oos = null;
		try {
			oos = new ObjectOutputStream(
					new FileOutputStream(new File(MyApplication.getInstance()
							.getCacheDir().getPath() + "/jld_userinfo.bean")));

			oos.writeObject( FastJsonUtil.toJSONString(content));

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(oos);
		}
	}
	

	public static void ClearInviteInfo() {
		String filePath = MyApplication.getInstance().getCacheDir().getPath()
				+ "/invite.bean";
		File file = new File(filePath);
		file.delete();
	}
	
	/**
	 * Same format again, written to the invite file read by GetInviteInfo.
	 */
	public static void saveInviteInfo(InviteInfo content) {
		ObjectOutputStream oos = null;
		try {
			oos = new ObjectOutputStream(
					new FileOutputStream(new File(MyApplication.getInstance()
							.getCacheDir().getPath() + "/invite.bean")));

			oos.writeObject( FastJsonUtil.toJSONString(content));

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(oos);
		}
	}

	/**
	 * Mirrors GetFirmInfo against the invite file. It gives null when no invite was saved or
	 * ClearInviteInfo ran last.
	 */
	public static InviteInfo GetInviteInfo() {
		String filePath = MyApplication.getInstance().getCacheDir().getPath()
				+ "/invite.bean";
		Object stored;

		File file = new File(filePath);
		if (!file.exists()) {
			return null;
		}
		if (file.isDirectory()) {
			return null;
		}
		if (!file.canRead()) {
			return null;
		}
		ObjectInputStream input = null;
		try {
			input = new ObjectInputStream(
					new BufferedInputStream(new FileInputStream(file)));

			stored = input.readObject();

			return FastJsonUtil.getObject(
					stored.toString(),InviteInfo.class);
		} catch (OptionalDataException e) {
			e.printStackTrace();
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(input);
		}
		return null;
	}
	
	/**
	 * Mirrors GetFirmInfo against the user file. Callers must handle null when no user was saved
	 * or after ClearUserInfo.
	 */
	public static UserInfo GetUserInfo() {
		String filePath = MyApplication.getInstance().getCacheDir().getPath()
				+ "/jld_userinfo.bean";
		Object stored;

		File file = new File(filePath);
		if (!file.exists()) {
			return null;
		}
		if (file.isDirectory()) {
			return null;
		}
		if (!file.canRead()) {
			return null;
		}
		ObjectInputStream input = null;
		try {
			input = new ObjectInputStream(
					new BufferedInputStream(new FileInputStream(file)));

			stored = input.readObject();

			return FastJsonUtil.getObject(
					stored.toString(),UserInfo.class);
		} catch (OptionalDataException e) {
			e.printStackTrace();
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			closeQuietly(input);
		}
		return null;
	}
	
	/*****************搜索关键字********************/
	/**
	 * 获取SearchWord
	 * @return
	 */
	public static List<SearchWordInfo> getSearchWord(){
		// The list is stored as one JSON array string under "search_word". A null parse result
		// becomes an empty list, so callers never receive null.
		List<SearchWordInfo> searchWordList = FastJsonUtil.getList(Preference.getStringPreferences(Utils.getContext(),"search_word",""),SearchWordInfo.class);
		if(searchWordList==null){
			searchWordList = new ArrayList<SearchWordInfo>();
		}

		if(searchWordList.size()>20){
			// Caps the returned list at 20 even if more were stored. subList returns a view backed
			// by the parsed list, not a copy.
			return searchWordList.subList(0,20);
		}else{
			return searchWordList;
		}
	}

	/**
	 * 保存搜索关键字
	 * @param search
	 */
	public static void saveSearchWord(String search){

		// Empty keywords are ignored so they never enter the history.
		if(StringUtil.isEmpty(search)){
			return;
		}
		List<SearchWordInfo> searchWordList = FastJsonUtil.getList(Preference.getStringPreferences(Utils.getContext(),"search_word",""),SearchWordInfo.class);

		if(searchWordList==null){
			searchWordList = new ArrayList<SearchWordInfo>();
		}

		// Removes the first entry with the same keyword so that re-searching moves it to the front
		// instead of duplicating it. The break is needed because removing inside a for-each and
		// then continuing would throw ConcurrentModificationException.
		for (SearchWordInfo searchInfo : searchWordList) {
			if(searchInfo.getKeyword().equals(search)){
				searchWordList.remove(searchInfo);
				break;
			}
		}

		// Inserting at index 0 keeps the list newest first. For example, [a, b] with b saved again
		// becomes [b, a].
		searchWordList.add(0,new SearchWordInfo(search));

		// Drops the oldest entries past 20. With 20 stored words and a new one, the 21st, which is
		// the oldest, is cut off before saving.
		if(searchWordList.size()>20){
			searchWordList = searchWordList.subList(0,20);
		}
		Preference.saveStringPreferences(Utils.getContext(),"search_word",FastJsonUtil.toJSONString(searchWordList));
	}

	/**
	 * Stores an empty string rather than removing the key. getSearchWord then yields an empty list
	 * as long as FastJsonUtil returns null or empty for "".
	 */
	public static void clearSearchWord(){
		Preference.saveStringPreferences(Utils.getContext(),"search_word","");
	}
	
	/**
	 * 删除SearchWord
	 */
	public static void removeSearch(String search){
		// Follows the same read, remove-first-match, cap and write steps as saveSearchWord, but
		// without inserting. A word that is not in the list still rewrites the list unchanged.
		List<SearchWordInfo> searchWordList = FastJsonUtil.getList(Preference.getStringPreferences(Utils.getContext(),"search_word",""),SearchWordInfo.class);

		if(searchWordList==null){
			searchWordList = new ArrayList<SearchWordInfo>();
		}

		for (SearchWordInfo searchInfo : searchWordList) {
			if(searchInfo.getKeyword().equals(search)){
				searchWordList.remove(searchInfo);
				break;
			}
		}

		if(searchWordList.size()>20){
			searchWordList = searchWordList.subList(0,20);
		}

		Preference.saveStringPreferences(Utils.getContext(),"search_word",FastJsonUtil.toJSONString(searchWordList));
	}
}
