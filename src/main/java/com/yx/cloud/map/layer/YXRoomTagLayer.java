/*
 * Draws a room's name tag as a rounded pill at the room center on the map. It can add an order
 * badge above the pill and a strip of cleaning-setting icons below it, and it turns taps on the
 * tag or on the room's cells into selection changes. initAreaLayer must run first to set the
 * center, the Room data and the shown name; setCleanParam later changes the settings that pick the
 * icons. Each draw stores the pill bounds in bgRect, which onTouchDown hit-tests, so hits use the
 * position from the last drawn frame. The three touch handlers share clickTag, isMove and the down
 * point to tell a tap from a drag.
 */
package com.yx.cloud.map.layer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;

import com.jalrazo.lib.map.MapView;
import com.jalrazo.lib.map.area.CircleArea;
import com.iot.common.utils.LogUtils;
import com.iot.product.sweeper.bean.AreaInfo;
import com.iot.product.sweeper.bean.CleanParam;
import com.iot.product.sweeper.bean.MapInfo;
import com.iot.product.sweeper.bean.Room;
import com.iot.sweeper.AppContext;
import com.yx.cloud.R;
import com.yx.cloud.map.YXMapView;

public class YXRoomTagLayer extends YXAreaLayer<CircleArea> {

    private static final String TAG = "YXRoomTagLayer";

    /**
     * Set by onTouchDown when the press lands on the tag or on this room's cells; onTouchUp
     * changes the selection only when it is true.
     */
    private boolean clickTag = false;

    private static final float MIN_TAG_PADDING_HORIZONTAL = 3;

    private static final float MIN_TAG_PADDING_VERTICAL = 6;

    private float paddingX = MIN_TAG_PADDING_HORIZONTAL;

    private float paddingY = MIN_TAG_PADDING_VERTICAL;

    private float density = 1.0f;

    private TextPaint textPaint;

    /**
     * Three spaces, so the tag has a measurable width before initAreaLayer supplies a real name.
     */
    private String showName = "   ";
    /**
     * Set once the pointer strays more than 5 units from the down point (lastPosX, lastPosY); a
     * gesture that moved never changes the selection.
     */
    private boolean isMove = false;
    private float lastPosX = 0;
    private float lastPosY = 0;

    /**
     * Screen-space bounds of the name pill from the most recent drawFrame, used for hit testing in
     * onTouchDown.
     */
    private RectF bgRect;
    private RectF customRect;

    private Paint bgPaint;
    private Paint bgCustomPaint;

    protected Bitmap water_low;
    protected Bitmap water_mid;
    protected Bitmap water_high;
    protected Bitmap water_no;
    protected Bitmap suction_quiet;
    protected Bitmap suction_auto;
    protected Bitmap suction_strong;
    protected Bitmap suction_max;
    protected Bitmap suction_no;
    protected Bitmap clean_once;
    protected Bitmap clean_twice;


    public YXRoomTagLayer(MapView mapView) {
        super(mapView);
        setLayerLevel(6);
        area = new CircleArea();
        areaInfo = new Room();
        bgRect = new RectF();
        customRect = new RectF();

        density = mapView.getResources().getDisplayMetrics().density;

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(5.0f);
        textPaint.setAntiAlias(true);

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);

        bgCustomPaint = new Paint();
        bgCustomPaint.setStyle(Paint.Style.FILL);
        bgCustomPaint.setColor(mResource.getColor(R.color.water_background));

        water_low = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.checked_water_low_custom);
        water_mid = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.checked_water_middle_custom);
        water_high = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.checked_water_tall_custom);
        water_no = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.checked_no_suction_custom);
        suction_quiet = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.checked_quiet_suction_custom);
        suction_auto = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.checked_standard_suction_custom);
        suction_strong = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.checked_powerful_suction_custom);
        suction_max = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.checked_super_suction_custom);
        // Suction status 0 and water status 0 share this one bitmap.
        suction_no = water_no;
        clean_once = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.checked_clean_once_custom);
        clean_twice = BitmapFactory.decodeResource(mapView.getContext().getResources(), R.mipmap.checked_clean_twice_custom);
    }

    @Override
    protected boolean onTouchDown(float x, float y) {
        // Room tags ignore touches while the map view does not allow room selection.
        if (!((YXMapView) mMapView).canSelectRoom()) {
            return false;
        }

        // bgRect is in screen coordinates, so the touch point goes into tmpPoint through the same
        // view transform drawFrame applies to the room center; the untransformed point indexes the
        // map grid.
        getTransformedPoint(mMapView.getTransform(), x, y);

        int touchPointRoomId = getTouchPointRoomId(x, y);

        isMove = false;
        lastPosX = x;
        lastPosY = y;

        // A press counts only if the layer is visible and hits either the pill or a map cell whose
        // room id equals this room's id.
        if (!visible || !(bgRect.contains(tmpPoint[0], tmpPoint[1]) || touchPointRoomId == areaInfo.getId())) {
            clickTag = false;
        } else {
            clickTag = true;
        }

        // Always returns false, so this layer does not consume the down event.
        return false;
    }

    private int getTouchPointRoomId(float x, float y) {
        MapInfo mapInfo = ((YXMapView) mMapView).getMap().getMap();
        int x1 = (int) x;
        int y1 = (int) y;
        // Row-major index: with width 100, the point (5.7, 3.2) truncates to (5, 3), giving 3 *
        // 100 + 5 = 305; a y past the last row is caught by the length check rather than its own
        // test.
        int index = y1 * (mapInfo.width) + x1;

        // -2 marks a point outside the map data
        if (x1 < 0 || x1 >= mapInfo.width || index < 0 || null == mapInfo.mapData || index >= mapInfo.mapData.length) {
            return -2;
        }

        return mapInfo.mapData[index];
    }

    @Override
    protected boolean onTouchMove(float x, float y) {
        if (!((YXMapView) mMapView).canSelectRoom()) {
            return false;
        }

        // Manhattan distance from the down point; once set, isMove stays true until the next
        // onTouchDown resets it.
        if (Math.abs(x - lastPosX) + Math.abs(y - lastPosY) > 5) {
            isMove = true;
        }

        return false;
    }

    @Override
    protected boolean onTouchUp(float x, float y) {
        boolean canSelectRoom = ((YXMapView) mMapView).canSelectRoom();
        boolean canMultiSelectRoom = ((YXMapView) mMapView).canMultiSelectRoom();

        if (!canSelectRoom) {
            return false;
        }

        if (isMove) {
            return false;
        } else {
            if (clickTag) {
                // In single-select mode, a tap on a room that is already selected does not
                // deselect it but reports it as selected again; otherwise the tap flips the
                // selection and passes the new state to the map view.
                if (!canMultiSelectRoom && isSelected) {
                    ((YXMapView) mMapView).handleRoomSelect(this, true);
                } else {
                    isSelected = !isSelected;
                    ((YXMapView) mMapView).handleRoomSelect(this, isSelected);
                }

                // Consumes the up event only for a tap that began on this tag.
                return true;
            }
        }

        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) return;
        drawFrame(canvas);
    }

    private void drawFrame(Canvas canvas) {
        boolean canSelectRoom = ((YXMapView) mMapView).canSelectRoom();
        ((YXMapView) mMapView).canMultiSelectRoom();
        boolean showRoomOdrer = ((YXMapView) mMapView).isShowRoomOrder();
        boolean showWater = ((YXMapView) mMapView).isShowWater();
        boolean showCleanTimes = ((YXMapView) mMapView).isShowCleanTimes();
        boolean showCustom = ((YXMapView) mMapView).isShowCustom();

        // The size is set on every frame as 11 times the screen density, e.g. 22 px at density 2.
        textPaint.setTextSize(11.0f * density);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        float width = textPaint.measureText(showName);
        float height = fontMetrics.descent - fontMetrics.ascent;

        getTransformedPoint(mMapView.getTransform(), area.x, area.y);

        // The pill is widened by height / 2 on each side to leave room for its round ends.
        // Example: center (200, 300), text width 60, height 26 and padding 3 and 6 give left 154,
        // right 246, top 281, bottom 319 and radius 19.
        float left = tmpPoint[0] - width / 2 - paddingX - height / 2;
        float top = tmpPoint[1] - height / 2 - paddingY;
        float right = tmpPoint[0] + width / 2 + paddingX + height / 2;
        float bottom = tmpPoint[1] + height / 2 + paddingY;

        bgRect.set(left, top, right, bottom);

        float radiu = (bottom - top) / 2;

        if (canSelectRoom && isSelected) {
            if (showRoomOdrer) {
                float widthNumber = textPaint.measureText("" + order);

                // The order digits are drawn in the dark text color before the paint colors are
                // switched for the selected pill below.
                textPaint.setColor(mResource.getColor(R.color.textview_color2));
                bgPaint.setColor(mResource.getColor(R.color.white));
                // The badge circle has the pill's radius, and its center sits radius + paddingY
                // above the pill's top, leaving a paddingY gap between them.
                canvas.drawCircle(tmpPoint[0], bgRect.top - paddingY - radiu, radiu, bgPaint);

                canvas.drawText("" + order,
                        (bgRect.right + bgRect.left) / 2 - widthNumber / 2,
                        bgRect.top - paddingY - radiu + height / 2 - fontMetrics.bottom,
                        textPaint);
            }

            // Selected rooms get white text on the button color; unselected ones get dark text on
            // white.
            textPaint.setColor(mResource.getColor(R.color.white));
            bgPaint.setColor(mResource.getColor(R.color.button_color2));
        } else {
            textPaint.setColor(mResource.getColor(R.color.textview_color2));
            bgPaint.setColor(mResource.getColor(R.color.white));
        }
        canvas.drawRoundRect(bgRect, radiu, radiu, bgPaint);

        // The baseline is offset from the room center by half the text height so the name sits
        // roughly centered in the pill.
        canvas.drawText(showName,
                tmpPoint[0] - width / 2,
                tmpPoint[1] + height / 2 - fontMetrics.bottom,
                textPaint);

        Bitmap suction = getSuctionStatus(((Room) areaInfo).getSuction());
        Bitmap water = getWaterStatus(((Room) areaInfo).getHumidity());
        Bitmap cleanTimes = getCleanTimes(((Room) areaInfo).getCleanTimes());

        // Suction counts whenever its status maps to an icon, while the water and clean-times
        // icons also need their show flags.
        int customNumber = 0;
        if (suction != null) customNumber++;
        if (showWater && water != null) customNumber++;
        if (showCleanTimes && cleanTimes != null) customNumber++;

        if (showCustom && customNumber != 0) {
            // Every slot is sized from the suction_quiet bitmap.
            float customWidth = suction_quiet.getWidth();
            float customHeight = suction_quiet.getHeight();

            // With paddingY at its initial 6, this radius equals half the strip height
            // (customHeight + 2 * paddingY), which gives fully rounded ends.
            float radiu2 = customHeight / 2 + MIN_TAG_PADDING_VERTICAL;

            // The width is the icons plus the gaps between them plus radiu2, half of which is
            // margin at each end. Example: three 40 px square icons with paddingX 3 give 120 + 6 +
            // 26 = 152.
            float width2 = customWidth * (customNumber) + paddingX * (customNumber == 0 ? 0 : customNumber - 1) + radiu2;

            customRect.left = (left + right) / 2 - width2 / 2;
            customRect.right = (left + right) / 2 + width2 / 2;
            // The strip hangs paddingY below the name pill and is centered on it horizontally.
            customRect.top = bottom + paddingY;
            customRect.bottom = bottom + paddingY + customHeight + paddingY * 2;

            canvas.drawRoundRect(customRect, radiu2, radiu2, bgCustomPaint);

            if (suction != null) {
                canvas.drawBitmap(suction, customRect.left + radiu2 / 2, customRect.top + paddingY, null);
            }

            // Water takes the first slot when there is no suction icon, else the second.
            if (showWater && water != null) {
                if (suction == null) {
                    canvas.drawBitmap(water, customRect.left + radiu2 / 2, customRect.top + paddingY, null);
                } else {
                    canvas.drawBitmap(water,
                            customRect.left + radiu2 / 2 + paddingX + customWidth,
                            customRect.top + paddingY, null);
                }
            }

            // Clean times always take the last slot, customNumber - 1, whichever earlier icons are
            // present.
            if (showCleanTimes && cleanTimes != null) {
                canvas.drawBitmap(cleanTimes,
                        customRect.left + radiu2 / 2 + (paddingX + customWidth) * (customNumber - 1),
                        customRect.top + paddingY, null);
            }
        }
    }

    /**
     * Humidity 0 to 3 each map to an icon, including 0; any other value gives null, which leaves
     * the water slot out of the strip.
     */
    private Bitmap getWaterStatus(int status) {
        switch (status) {
            case 0:
                return water_no;
            case 1:
                return water_low;
            case 2:
                return water_mid;
            case 3:
                return water_high;
            default:
                return null;
        }
    }

    /**
     * Suction 0 to 4 map to icons; other values give null and no suction slot.
     */
    private Bitmap getSuctionStatus(int status) {
        switch (status) {
            case 0:
                return suction_no;
            case 1:
                return suction_quiet;
            case 2:
                return suction_auto;
            case 3:
                return suction_strong;
            case 4:
                return suction_max;
            default:
                return null;
        }
    }

    /**
     * Only counts 1 and 2 have icons; any other value, including 0, shows no clean-times slot.
     */
    private Bitmap getCleanTimes(int status) {
        switch (status) {
            case 1:
                return clean_once;
            case 2:
                return clean_twice;
            default:
                return null;
        }
    }

    @Override
    public void initAreaLayer(AreaInfo room) {
        LogUtils.i(room.toString());

        // The alias is written onto the given room before that room becomes this layer's area
        // info.
        area.setCenter(((Room) room).getCenter());
        String realName = getSpecifiedName(((Room) room).getName());
        ((Room) room).setAlias(realName);

        setAreaInfo(((Room) room));
        // Falls back to the raw name when the mapped name is empty; names longer than 15
        // characters are cut to 15 plus "...", so a 20-character name shows as 18 characters.
        realName = TextUtils.isEmpty(realName) ? room.getName() : realName;
        showName = realName.length() > 15 ? realName.substring(0, 15) + "..." : realName;
    }


    /**
     * Replaces a fixed set of room-type keys with their localized resource strings; any other
     * name, including null, is returned unchanged.
     */
    public String getSpecifiedName(String originName) {
        AppContext.getConfig();
        String resultName = originName;

        if ("MM_MasterBedroom".equals(originName)) {
            resultName = mResource.getString(R.string.MM_MasterBedroom);
        } else if ("MM_LivingRoom".equals(originName)) {
            resultName = mResource.getString(R.string.MM_LivingRoom);
        } else if ("MM_SecondBedroom".equals(originName)) {
            resultName = mResource.getString(R.string.MM_SecondBedroom);
        } else if ("MM_Cloakroom".equals(originName)) {
            resultName = mResource.getString(R.string.MM_Cloakroom);
        } else if ("MM_Vestibule".equals(originName)) {
            resultName = mResource.getString(R.string.MM_Vestibule);
        } else if ("MM_Balcony".equals(originName)) {
            resultName = mResource.getString(R.string.MM_Balcony);
        } else if ("MM_Kitchen".equals(originName)) {
            resultName = mResource.getString(R.string.MM_Kitchen);
        } else if ("MM_StudyRoom".equals(originName)) {
            resultName = mResource.getString(R.string.MM_StudyRoom);
        } else if ("MM_DiningRoom".equals(originName)) {
            resultName = mResource.getString(R.string.MM_DiningRoom);
        } else if ("MM_KidBedroom".equals(originName)) {
            resultName = mResource.getString(R.string.MM_KidBedroom);
        } else if ("MM_Bathroom".equals(originName)) {
            resultName = mResource.getString(R.string.MM_Bathroom);
        }

        return resultName;
    }


    @Override
    public Room getAreaInfo() {
        // Casts the shared areaInfo, which the constructor sets to a Room.
        return (Room) areaInfo;
    }


    /**
     * Copies the clean settings into the room data; the icon strip shows them on the next draw.
     */
    public void setCleanParam(CleanParam cleanParam) {
        Room room = (Room) areaInfo;
        room.setCleanTimes(cleanParam.cleanTimes);
        room.setSuction(cleanParam.suction);
        room.setHumidity(cleanParam.humidity);
        room.setSweepType(cleanParam.cleanType);
    }

    @Override
    public boolean isEditable() {
        return true;
    }

}
