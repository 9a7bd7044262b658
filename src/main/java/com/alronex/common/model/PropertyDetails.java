/*
 * Maps the property detail table as an entity holding only its sequence-generated id and the
 * inherited audit columns.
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
@Table(name = "m_pm_property_detail", schema = "modelschema")
public class PropertyDetails extends AuditableEntity {

    private int propertyDetailId;

    /**
     * The id is drawn from the named sequence on insert; the tests take a propertyDetailId above
     * zero, answered with a new property, as proof the row was stored.
     */
    @Id
    @Column(name = "property_detail_id", unique = true, nullable = false)
    @SequenceGenerator(
        name = "m_pm_property_detail_property_detail_id_seq",
        sequenceName = "modelschema.m_pm_property_detail_property_detail_id_seq")
    @GeneratedValue(generator = "m_pm_property_detail_property_detail_id_seq")
    public int getPropertyDetailId() {
        return this.propertyDetailId;
    }

    public void setPropertyDetailId(int propertyDetailId) {
        this.propertyDetailId = propertyDetailId;
    }
}
