package com.quanolin.app.mobile.components
