/*
 * Region node with an id, a name, an optional parentId and an optional list of sub-provinces, plus
 * slug, code and active and selectable flags set through setters. Equality and hashing use only
 * the id, so two Province objects with the same id count as the same region in sets and maps
 * whatever their other fields. Sub-provinces are added one at a time, and the list is created on
 * the first add when no constructor created it.
 */
package ir.bratera.app.data.model;

import java.io.Serializable;
import java.util.ArrayList;

import shop.client.core.graphql.fragment.ProvinceFragment;

public class Province implements Serializable {


    public String name;
    public Integer parentId;
    public ArrayList<Province> subProvinces;
    public String slug;
    public boolean selectable;
    public boolean active;
    public int code;
    public Integer id;

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getSlug() {
        return slug;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLegacyIndex(int index) {

    }

    public void setSubProvinces(ArrayList<Province> subProvinces) {
        this.subProvinces = subProvinces;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }



    public Province(Integer id, String name, Integer parentId,String s) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.subProvinces = subProvinces;
    }

    /**
     * Only this constructor creates an empty sub-province list; the others leave it null until
     * addSubProvince is called.
     */
    public Province(Integer id, String name) {
        this.id = id;
        this.name = name;
        subProvinces = new ArrayList<>();
    }

    public Province() {
    }

    public Province(Integer id) {
        this.id = id;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void addSubProvince(Province province) {
        if (subProvinces == null) {
            subProvinces = new ArrayList<>();
        }
        subProvinces.add(province);
    }

    public String getName() {
        return name;
    }

    /** The older search screen's name of getName. */
    public String getTitle() {
        return name;
    }

    public ArrayList<Province> getSubProvinces() {
        return subProvinces;
    }

    /**
     * The id is parsed only when present, so a fragment with no id yields a null id.
     * Integer.valueOf throws NumberFormatException for non-numeric text.
     */
    public Province(ProvinceFragment province) {

        if (province.id() != null) {
            this.id = Integer.valueOf(province.id());
        }

        this.name = province.name();
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Province)) return false;
        Province province = (Province) o;
        return id.equals(province.id);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: hashes the id and uses 0 when it is null.
        return id != null ? id.hashCode() : 0;
    }

    public boolean isSelectable() {
        return selectable;
    }
}
