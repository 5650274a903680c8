package renrorex.model.module.entity;

import oracle.jbo.server.EntityImpl;

// Entity: an item of a shipment line. Its attributes and table are in its definition.
public class SlsInvShipItmEOImpl extends EntityImpl {
}
