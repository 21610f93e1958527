// Stand-in for citypickerview (com.lljjcoder) JDCityPicker1: the same picker as JDCityPicker
// under the second name the app uses.
package com.lljjcoder.style.cityjd;

public class JDCityPicker1 extends JDCityPicker {
}
