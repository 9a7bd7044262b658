/*
 * Maps an order row and the property it belongs to, reached through the property_id foreign key.
 */
package com.alronex.common.model;

import com.alronex.common.generics.AuditableEntity;
import com.fasterxml.jackson.annotation.JsonBackReference;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "m_om_order", schema = "modelschema")
public class Order extends AuditableEntity {

    private int orderId;
    private Property property;

    /**
     * The id is drawn from the named sequence on insert; an unsaved Order reads 0.
     */
    @Id
    @Column(name = "order_id", unique = true, nullable = false)
    @SequenceGenerator(
        name = "m_om_order_order_id_seq",
        sequenceName = "modelschema.m_om_order_order_id_seq")
    @GeneratedValue(generator = "m_om_order_order_id_seq")
    public int getOrderId() {
        return this.orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Lazy, so the property row is read only when first touched. Jackson leaves this property out
     * when writing an Order, so an order listed under its property does not write that property
     * again and loop.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "property_id")
    @JsonBackReference
    public Property getProperty() {
        return this.property;
    }

    public void setProperty(Property property) {
        this.property = property;
    }
}
