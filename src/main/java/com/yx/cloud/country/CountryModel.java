/*
 * Plain country record holding a name, a dialing code, a sort key and an image; the constructor
 * also derives a compact form of the code.
 */
package com.yx.cloud.country;

import android.graphics.drawable.Drawable;

public class CountryModel {
	
	// 国家名称
	public String countryName;
	// 国家区号
	public String countryNumber;
	// 去掉横线和空格的区号
	public String simpleCountryNumber;
	// 名字排序关键字(拼音或首字母等)
	public String countrySortKey;
	// 图片对象
	public Drawable contactPhoto;
	
	public CountryModel(String name, String tel, String sortKey) {
		this.countryName = name;
		this.countryNumber = tel;
		
		this.countrySortKey = sortKey;
		if (null != tel) {
			// Removes hyphens and whitespace, so "1-684 " becomes "1684", and a null code leaves
			// simpleCountryNumber null.
			simpleCountryNumber = tel.replaceAll("\\-|\\s", "");
		}		
	}

}
