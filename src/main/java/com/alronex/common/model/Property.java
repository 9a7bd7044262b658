/*
 * Maps a row of modelschema.m_pm_property with its code, type, status, availability and official
 * date, the long columns luasTanah and luasBangunan with the string columns umLuasTanah and
 * umLuasBangunan, and links to an owning Person, a Pelisting, a set of Order rows, an Address and
 * a PropertyDetails row. Annotations on the getters define the mapping. This table holds the
 * foreign keys for the owner, pelisting, address and details, while Order rows hold the key back
 * to this one. Cascade settings and Jackson reference annotations decide what is saved, deleted
 * and serialized along with a Property.
 */
package com.alronex.common.model;

import com.alronex.common.generics.AuditableEntity;
import com.fasterxml.jackson.annotation.JsonBackReference;
import com.fasterxml.jackson.annotation.JsonManagedReference;

import java.util.Date;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

/**
 * property_code is unique both in this table constraint and on its column. Saving a second
 * Property with an existing code fails when the insert is flushed.
 */
@Entity
@Table(
    name = "m_pm_property",
    schema = "modelschema",
    uniqueConstraints = @UniqueConstraint(columnNames = "property_code"))
public class Property extends AuditableEntity {

    private int propertyId;
    private Person person;
    private Pelisting pelisting;
    /**
     * Declared as a Boolean rather than boolean, so a row with a null PREMIUM value loads as null,
     * and callers reading it must handle that.
     */
    private Boolean premium;
    private String propertyCode;
    private String propertyType;
    private String status;
    private boolean isAvailable;
    private Date officialDate;
    private long luasTanah;
    private long luasBangunan;
    private String umLuasTanah;
    private String umLuasBangunan;
    /**
     * Not initialized, so it is null on a Property built by any of these constructors until
     * setOrders is called or the provider loads it.
     */
    private Set<Order> orders;
    private Address address;
    private PropertyDetails propertyDetails;

    public Property() {

    }

    /**
     * Leaves person, pelisting, premium, orders, address and propertyDetails null.
     */
    public Property(
        int propertyId,
        String propertyCode,
        String propertyType,
        String status,
        boolean isAvailable,
        Date officialDate,
        long luasTanah,
        long luasBangunan,
        String umLuasTanah,
        String umLuasBangunan) {

        this.propertyId = propertyId;
        this.propertyCode = propertyCode;
        this.propertyType = propertyType;
        this.status = status;
        this.isAvailable = isAvailable;
        this.officialDate = officialDate;
        this.luasTanah = luasTanah;
        this.luasBangunan = luasBangunan;
        this.umLuasTanah = umLuasTanah;
        this.umLuasBangunan = umLuasBangunan;
    }

    /**
     * As in Person, the four audit assignments write fields inherited from AuditableEntity.
     * premium, orders, address and propertyDetails are still left null.
     */
    public Property(
        int propertyId,
        Person person,
        Pelisting pelisting,
        String propertyCode,
        String propertyType,
        String status,
        boolean isAvailable,
        Date officialDate,
        long luasTanah,
        long luasBangunan,
        String umLuasTanah,
        String umLuasBangunan,
        Date createdAt,
        Date updatedAt,
        String createdBy,
        String updatedBy) {

        this.propertyId = propertyId;
        this.person = person;
        this.pelisting = pelisting;
        this.propertyCode = propertyCode;
        this.propertyType = propertyType;
        this.status = status;
        this.isAvailable = isAvailable;
        this.officialDate = officialDate;
        this.luasTanah = luasTanah;
        this.luasBangunan = luasBangunan;
        this.umLuasTanah = umLuasTanah;
        this.umLuasBangunan = umLuasBangunan;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.createdBy = createdBy;
        this.updatedBy = updatedBy;
    }

    /**
     * Unlike Person, the sequence name carries no schema, so the database resolves PROPERTY_ID_SEQ
     * in the connection's default schema. The default allocationSize of 50 applies here too.
     */
    @Id
    @Column(name = "property_id", unique = true, nullable = false)
    @SequenceGenerator(name = "PROPERTY_ID_SEQ", sequenceName = "PROPERTY_ID_SEQ")
    @GeneratedValue(generator = "PROPERTY_ID_SEQ")
    public int getPropertyId() {
        return this.propertyId;
    }

    public void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    /**
     * Cascading PERSIST means persisting a new Property also persists a new, unsaved Person set
     * here; no other operation is cascaded. owner_id has no not-null rule in this mapping, so a
     * Property may have no owner.
     */
    @ManyToOne(
        fetch = FetchType.LAZY,
        cascade = {CascadeType.PERSIST})
    @JoinColumn(name = "owner_id")
    public Person getPerson() {
        return this.person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    /**
     * No cascade is set, so the Pelisting must already be persisted before this Property is
     * flushed. As a back reference it is left out when a Property is serialized, and Jackson fills
     * it from the managed side named pelisting-property when deserializing.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "pelisting_id")
    @JsonBackReference("pelisting-property")
    public Pelisting getPelisting() {
        return this.pelisting;
    }

    public void setPelisting(Pelisting pelisting) {
        this.pelisting = pelisting;
    }

    @Column(name = "property_code", unique = true, nullable = false, length = 20)
    public String getPropertyCode() {
        return this.propertyCode;
    }

    public void setPropertyCode(String propertyCode) {
        this.propertyCode = propertyCode;
    }

    @Column(name = "property_type", nullable = false, length = 20)
    public String getPropertyType() {
        return this.propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    @Column(name = "status", nullable = false, length = 20)
    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Column(name = "is_available", nullable = false)
    public boolean isIsAvailable() {
        return this.isAvailable;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    @Temporal(TemporalType.DATE)
    @Column(name = "official_date", nullable = true, length = 13)
    public Date getOfficialDate() {
        return this.officialDate;
    }

    public void setOfficialDate(Date officialDate) {
        this.officialDate = officialDate;
    }

    /**
     * precision 10 and scale 0 describe a whole number of at most ten digits, which is narrower
     * than the range a long can hold.
     */
    @Column(name = "luas_tanah", nullable = false, precision = 10, scale = 0)
    public long getLuasTanah() {
        return this.luasTanah;
    }

    public void setLuasTanah(long luasTanah) {
        this.luasTanah = luasTanah;
    }

    @Column(name = "luas_bangunan", nullable = false, precision = 10, scale = 0)
    public long getLuasBangunan() {
        return this.luasBangunan;
    }

    public void setLuasBangunan(long luasBangunan) {
        this.luasBangunan = luasBangunan;
    }

    @Column(name = "um_luas_tanah", nullable = false, length = 10)
    public String getUmLuasTanah() {
        return this.umLuasTanah;
    }

    public void setUmLuasTanah(String umLuasTanah) {
        this.umLuasTanah = umLuasTanah;
    }

    @Column(name = "um_luas_bangunan", nullable = false, length = 10)
    public String getUmLuasBangunan() {
        return this.umLuasBangunan;
    }

    public void setUmLuasBangunan(String umLuasBangunan) {
        this.umLuasBangunan = umLuasBangunan;
    }

    @Column(name = "PREMIUM")
    public Boolean getPremium() {
        return premium;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }

    @OneToMany(mappedBy = "property", fetch = FetchType.LAZY)
    @JsonManagedReference
    public Set<Order> getOrders() {
        return orders;
    }

    public void setOrders(Set<Order> orders) {
        this.orders = orders;
    }

    /**
     * Persisting a new Property also persists its new Address, and removing the Property removes
     * the Address too. The address_id foreign key sits in this table, and because no fetch type is
     * set, the one-to-one loads eagerly by default.
     */
    @OneToOne(
        cascade = {CascadeType.PERSIST, CascadeType.REMOVE})
    @JoinColumn(name = "address_id", referencedColumnName = "address_id")
    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Uses the same cascade as address. The local column is property_details_id, while the
     * referenced column on the details table is property_detail_id.
     */
    @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.REMOVE})
    @JoinColumn(
        name = "property_details_id",
        referencedColumnName = "property_detail_id")
    public PropertyDetails getPropertyDetails() {
        return propertyDetails;
    }

    public void setPropertyDetails(PropertyDetails propertyDetails) {
        this.propertyDetails = propertyDetails;
    }
}
