package renrorex.model.module.entity;

import oracle.jbo.server.EntityImpl;

// Entity: a shipment line of the invoice. Its attributes and table are in its definition.
public class SlsInvDtlEOImpl extends EntityImpl {
}
