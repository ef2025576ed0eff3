// Stand-in for AndroidPicker 4.x (com.github.gzuliyujiang.wheelpicker): a province / city / county dialog.
// The stand-in carries a small address table (a few provinces, their main cities and districts) instead of
// the library's full one.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddressPicker extends LinkagePicker {
    private static final String TABLE = "北京市=北京市:东城区,西城区,朝阳区,海淀区;上海市=上海市:黄浦区,徐汇区,浦东新区;"
            + "天津市=天津市:和平区,河西区,南开区;重庆市=重庆市:渝中区,江北区,南岸区;"
            + "广东省=广州市:天河区,越秀区,海珠区|深圳市:南山区,福田区,罗湖区;"
            + "浙江省=杭州市:西湖区,上城区,拱墅区|宁波市:海曙区,鄞州区;江苏省=南京市:玄武区,鼓楼区|苏州市:姑苏区,吴中区;"
            + "四川省=成都市:锦江区,武侯区,青羊区;湖北省=武汉市:江岸区,武昌区,洪山区";
    private final List<ProvinceEntity> provinces = new ArrayList<>();
    private final LinkageProvider provider;
    private OnAddressPickedListener addressListener;
    private int mode = AddressMode.PROVINCE_CITY_COUNTY;

    public AddressPicker(Activity activity) {
        super(activity);
        for (String p : TABLE.split(";")) {
            ProvinceEntity province = new ProvinceEntity(p.substring(0, p.indexOf('=')));
            for (String c : p.substring(p.indexOf('=') + 1).split("\\|")) {
                CityEntity city = new CityEntity(c.substring(0, c.indexOf(':')));
                for (String county : c.substring(c.indexOf(':') + 1).split(",")) city.getCountyList().add(new CountyEntity(county));
                province.getCityList().add(city);
            }
            provinces.add(province);
        }
        provider = new LinkageProvider() {
            public boolean firstLevelVisible() { return mode != AddressMode.CITY_COUNTY; }
            public boolean thirdLevelVisible() { return mode != AddressMode.PROVINCE_CITY; }
            public List<?> provideFirstData() { return provinces; }
            public List<?> linkageSecondData(int f) { return f < provinces.size() ? provinces.get(f).getCityList() : Collections.emptyList(); }
            public List<?> linkageThirdData(int f, int s) {
                List<?> cities = linkageSecondData(f);
                return s < cities.size() ? ((CityEntity) cities.get(s)).getCountyList() : Collections.emptyList();
            }
            public int findFirstIndex(Object v) { return indexOf(provideFirstData(), v); }
            public int findSecondIndex(int f, Object v) { return indexOf(linkageSecondData(f), v); }
            public int findThirdIndex(int f, int s, Object v) { return indexOf(linkageThirdData(f, s), v); }
        };
        setData(provider);
    }

    /** An AddressMode: which of the three wheels show. */
    public void setAddressMode(int mode) {
        this.mode = mode;
        setData(provider);
    }

    private static int indexOf(List<?> items, Object name) {
        for (int i = 0; i < items.size(); i++) if (items.get(i).toString().equals(String.valueOf(name))) return i;
        return 0;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        addressListener = listener;
    }

    @Override
    protected void onOk() {
        super.onOk();
        if (addressListener != null) addressListener.onAddressPicked((ProvinceEntity) wheelLayout.getFirstItem(),
                (CityEntity) wheelLayout.getSecondItem(), (CountyEntity) wheelLayout.getThirdItem());
    }
}
