/*
 * Adds a sort letter and a spelling token to a country record so it can be listed in sorted,
 * indexed order.
 */
package com.yx.cloud.country;

public class CountrySortModel  extends CountryModel {

	//	存放国家名称首字母
	public String sortLetters;
	public CountrySortToken sortToken = new CountrySortToken();
	public CountrySortModel(String name, String tel, String sortKey) {
		super(name, tel, sortKey);
	}
}
