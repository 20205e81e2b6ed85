/*
 * Fixed lists of file extensions, each with its leading dot, split into video and document groups
 * and filled once in the static initializer. The list getters return the same shared list objects,
 * and the array getters copy them into new arrays. Matching against these lists is exact, so a
 * spelling counts only where it is listed.
 */
package com.alsabex.base.util;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 文件类型说明
 */
public class FileType {
	
	//视频类型
	private static List<String> audioList;
	
	//文档类型
	private static List<String> officeList ;
	
		static{
			// Each video extension appears in lower and upper case, 14 entries in all, so mixed
			// case such as .Mp4 does not match.
			audioList = new ArrayList<>();
			audioList.add(".mp4") ;
			audioList.add(".MP4") ;
			audioList.add(".avi") ;
			audioList.add(".AVI") ;
			audioList.add(".mov") ;
			audioList.add(".MOV") ;
			audioList.add(".rmvb") ;
			audioList.add(".RMVB") ;
			audioList.add(".rm") ;
			audioList.add(".RM") ;
			audioList.add(".flv") ;
			audioList.add(".FLV") ;
			audioList.add(".3gp") ;
			audioList.add(".3GP") ;
			
	
			// Document extensions are lowercase only, so .PDF does not match.
			officeList = new ArrayList<>();
			officeList.add(".doc");
			officeList.add(".docx");
			officeList.add(".txt");
			officeList.add(".pdf");
			officeList.add(".ppt");
			officeList.add(".pptx");
			officeList.add(".xls");
			officeList.add(".xlsx");
		}
	
	public static List<String> getAudioFileType(){
		return audioList == null ? new ArrayList<>() : audioList ;
	}
	
	public static List<String> getOfficeFileType(){
		return officeList == null ? new ArrayList<>(): officeList ;
	}

	public static String [] getOfficeFileToArray() {
		if (officeList == null) {
			return new String[]{};
		}
		return officeList.toArray(new String[officeList.size()]);
	}
	public static String [] getAudioFileToArray() {
		if (audioList == null) {
			return new String[]{};
		}
		return audioList.toArray(new String[audioList.size()]);
	}
}
