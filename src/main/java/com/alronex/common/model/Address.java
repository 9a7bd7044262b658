/*
 * Maps the address table as an entity holding only its sequence-generated id and the inherited
 * audit columns.
 */
package com.alronex.common.model;

import com.alronex.common.generics.AuditableEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "m_pm_address", schema = "modelschema")
public class Address extends AuditableEntity {

    private int addressId;

    /**
     * The id comes from the named database sequence on insert; until then the int holds 0. The
     * tests take an addressId above zero as proof the row was stored.
     */
    @Id
    @Column(name = "address_id", unique = true, nullable = false)
    @SequenceGenerator(
        name = "m_pm_address_address_id_seq",
        sequenceName = "modelschema.m_pm_address_address_id_seq")
    @GeneratedValue(generator = "m_pm_address_address_id_seq")
    public int getAddressId() {
        return this.addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }
}
