/*
 * Mutable holder for one gift-pack record: twelve String fields and one int, each with a plain
 * getter and setter, plus a toString that lists them all.
 */
package a1617wan.kyzh.com.bean;

/**
 * 礼包
 */
public class GiftPackageBean {

    private String id;
    private String gid;
    private String gname;
    private String cardname;
    private String type;
    private String cate;
    private String start_time;
    private String end_time;
    private String header;
    /**
     * bl is the only primitive field, so it starts at 0 instead of null and can never be null;
     * VipBean keeps a field of the same name as a String.
     */
    private int bl;
    private String style;
    private String content;


    public String getId() {
        return id;
    }

    public String getGid() {
        return gid;
    }

    public String getGname() {
        return gname;
    }

    public String getCardname() {
        return cardname;
    }

    public String getType() {
        return type;
    }

    public String getCate() {
        return cate;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getHeader() {
        return header;
    }

    public int getBl() {
        return bl;
    }

    public String getStyle() {
        return style;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public void setCardname(String cardname) {
        this.cardname = cardname;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setBl(int bl) {
        this.bl = bl;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getMeth() {
        return meth;
    }

    public void setMeth(String meth) {
        this.meth = meth;
    }

    /**
     * Declared after its accessors, which Java allows; meth is an ordinary instance field that
     * starts null like the other Strings.
     */
    private String meth;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields, but not in declaration order: content and meth come right
        // after cate. String values are quoted and bl is not, and a null String prints as null.
        return "GiftPackageBean{" +
                "id='" + id + '\'' +
                ", gid='" + gid + '\'' +
                ", gname='" + gname + '\'' +
                ", cardname='" + cardname + '\'' +
                ", type='" + type + '\'' +
                ", cate='" + cate + '\'' +
                ", content='" + content + '\'' +
                ", meth='" + meth + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", header='" + header + '\'' +
                ", bl=" + bl +
                ", style='" + style + '\'' +

                '}';
    }
}
