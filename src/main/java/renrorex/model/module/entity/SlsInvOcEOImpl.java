package renrorex.model.module.entity;

import oracle.jbo.server.EntityImpl;

// Entity: an other charge of the invoice. Its attributes and table are in its definition.
public class SlsInvOcEOImpl extends EntityImpl {
}
