/*
 * Holds spelling strings and a Chinese name for a country, each starting as an empty string rather
 * than null.
 */
package com.yx.cloud.country;

/**
 * 保存名称相应的汉语拼音和拼音首字母等
 */
public class CountrySortToken {
	//简拼
	public String simpleSpell;
	//全拼
	public String wholeSpell;
	//中文名称
	public String chName;

	public CountrySortToken() {
		simpleSpell = "";
		wholeSpell = "";
		chName = "";
	}
}
